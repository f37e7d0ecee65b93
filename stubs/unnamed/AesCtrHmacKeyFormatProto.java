// Stand-in for the crypto library's AES-CTR-HMAC AEAD key format: one format for each inner key.
package unnamed;

public final class AesCtrHmacKeyFormatProto extends LiteMessage {
    public static final AesCtrHmacKeyFormatProto defaultInstance = new AesCtrHmacKeyFormatProto();

    static {
        defaultInstances.put(AesCtrHmacKeyFormatProto.class, defaultInstance);
    }

    public static final class Format extends LiteMessage {
        public int keySize;

        public int getKeySize() {
            return keySize;
        }
    }

    public Format aesCtrKeyFormat = new Format();
    public Format hmacKeyFormat = new Format();

    public Format getAesCtrKeyFormat() {
        return aesCtrKeyFormat;
    }

    public Format getHmacKeyFormat() {
        return hmacKeyFormat;
    }
}
