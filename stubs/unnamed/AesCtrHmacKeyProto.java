// Stand-in for the crypto library's AES-CTR-HMAC AEAD key message.
package unnamed;

/**
 * Unset inner keys read as null here, whereas generated protobuf-lite getters return the field's
 * default instance.
 */
public final class AesCtrHmacKeyProto extends LiteMessage {
    public static final AesCtrHmacKeyProto defaultInstance = new AesCtrHmacKeyProto();

    static {
        defaultInstances.put(AesCtrHmacKeyProto.class, defaultInstance);
    }

    public int version;
    public AesCtrKeyProto aesCtrKey;
    public HmacKeyProto hmacKey;

    public int getVersion() {
        return version;
    }

    public AesCtrKeyProto getAesCtrKey() {
        return aesCtrKey;
    }

    public HmacKeyProto getHmacKey() {
        return hmacKey;
    }

    public static void setAesCtrKey(AesCtrHmacKeyProto key, AesCtrKeyProto value) {
        key.aesCtrKey = value;
    }

    public static void setHmacKey(AesCtrHmacKeyProto key, HmacKeyProto value) {
        key.hmacKey = value;
    }

    @Override
    public Object invokeMethod(int method, Object arg0, Object arg1) {
        if (MessageMethod.allValues()[method - 1] == MessageMethod.NEW_BUILDER) {
            return new AesCtrHmacKeyBuilder();
        }
        return super.invokeMethod(method, arg0, arg1);
    }
}
