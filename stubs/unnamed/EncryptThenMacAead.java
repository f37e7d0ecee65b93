// Stand-in for the crypto library's encrypt-then-MAC AEAD: a cipher, a MAC and the tag size.
package unnamed;

public final class EncryptThenMacAead implements AeadPrimitive {
    public final CtrCipher cipher;
    public final MacPrimitive mac;
    public final int tagSize;

    public EncryptThenMacAead(CtrCipher cipher, MacPrimitive mac, int tagSize) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagSize = tagSize;
    }
}
