// Stand-in for the crypto library's AES-CTR cipher primitive interface.
package unnamed;

public interface CtrCipher {
}
