// Stand-in for the crypto library's key manager base; each manager registers itself by type URL.
package unnamed;

/**
 * Construction registers the manager here; the crypto library needs an explicit registry call.
 */
public abstract class BaseKeyManager {
    public final Class<?> primitiveClass;
    public final Class<?> keyClass;
    public final Class<?> keyFormatClass;
    public final String typeUrl;

    protected BaseKeyManager(Class<?> primitiveClass, Class<?> keyClass, Class<?> keyFormatClass, String typeUrl) {
        this.primitiveClass = primitiveClass;
        this.keyClass = keyClass;
        this.keyFormatClass = keyFormatClass;
        this.typeUrl = typeUrl;
        KeyRegistry.registerKeyManager(this);
    }

    public abstract int getVersion();

    public abstract KeyMaterialKind keyMaterialType();

    public abstract LiteMessage parseKey(ByteSequence bytes);

    public abstract void validateKey(LiteMessage key);

    public abstract Object getPrimitive(LiteMessage key);

    public abstract LiteMessage parseKeyFormat(ByteSequence bytes);

    public abstract void validateKeyFormat(LiteMessage keyFormat);

    public abstract LiteMessage createKey(LiteMessage keyFormat);
}
