// Stand-in for the builder of the crypto library's AES-CTR-HMAC AEAD key message.
package unnamed;

public final class AesCtrHmacKeyBuilder extends KeyProtoBuilder {
    public AesCtrHmacKeyBuilder() {
        super(AesCtrHmacKeyProto.defaultInstance);
    }
}
