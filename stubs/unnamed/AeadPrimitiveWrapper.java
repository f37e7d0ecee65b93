// Stand-in for the crypto library's wrapper that combines AEAD primitives of a key set.
package unnamed;

public final class AeadPrimitiveWrapper {
    public Class<?> primitiveClass() {
        return AeadPrimitive.class;
    }
}
