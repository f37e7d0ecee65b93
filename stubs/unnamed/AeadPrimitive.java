// Stand-in for the crypto library's AEAD primitive interface.
package unnamed;

public interface AeadPrimitive {
}
