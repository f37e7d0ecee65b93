/*
 * Manages a composite symmetric key made of an AES-CTR subkey and an HMAC subkey, and turns it
 * into an encrypt-then-MAC AEAD primitive. KeyRegistry is used in both directions: subkeys are
 * generated, and turned into primitives, by asking the registry for the managers of their own type
 * URLs, so those managers must already be registered. Keys and key formats are parsed from bytes,
 * validated, and built at version 0.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyManager extends BaseKeyManager {
    public AesCtrHmacAeadKeyManager() throws GeneralSecurityException {
        // Binds the primitive class and the key and format message classes to this type URL. Each
        // construction also registers a new AeadPrimitiveWrapper with KeyRegistry.
        super(AeadPrimitive.class, AesCtrHmacKeyProto.class, AesCtrHmacKeyFormatProto.class,
                "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        KeyRegistry.registerWrapper(new AeadPrimitiveWrapper());
    }

    @Override
    public final int getVersion() {
        return 0;
    }

    @Override
    public final KeyMaterialKind keyMaterialType() {
        return KeyMaterialKind.SYMMETRIC;
    }

    @Override
    public final LiteMessage parseKey(ByteSequence bytes) {
        return ProtoParser.parseFrom(AesCtrHmacKeyProto.defaultInstance, bytes);
    }

    @Override
    public final void validateKey(LiteMessage key) {
        KeyValidators.validateVersion(((AesCtrHmacKeyProto) key).getVersion());
    }

    @Override
    public final Object getPrimitive(LiteMessage key) {
        AesCtrHmacKeyProto aesCtrHmacKey = (AesCtrHmacKeyProto) key;
        // Both subkeys are turned into primitives by the registry, looked up by type URL. The tag
        // size is read from the HMAC subkey's params, so a stored key carries its own tag length.
        return new EncryptThenMacAead(
                (CtrCipher) KeyRegistry.getPrimitive(
                        "type.googleapis.com/google.crypto.tink.AesCtrKey", aesCtrHmacKey.getAesCtrKey(), CtrCipher.class),
                (MacPrimitive) KeyRegistry.getPrimitive(
                        "type.googleapis.com/google.crypto.tink.HmacKey", aesCtrHmacKey.getHmacKey(), MacPrimitive.class),
                aesCtrHmacKey.getHmacKey().getParams().getTagSize());
    }

    @Override
    public final void validateKeyFormat(LiteMessage keyFormat) {
        // Only the AES subkey size is checked here; the HMAC part of the format is not inspected
        // by this method.
        KeyValidators.validateAesKeySize(((AesCtrHmacKeyFormatProto) keyFormat).getAesCtrKeyFormat().getKeySize());
    }

    @Override
    public final LiteMessage parseKeyFormat(ByteSequence bytes) {
        return ProtoParser.parseFrom(AesCtrHmacKeyFormatProto.defaultInstance, bytes);
    }

    @Override
    public final LiteMessage createKey(LiteMessage format) {
        AesCtrHmacKeyFormatProto keyFormat = (AesCtrHmacKeyFormatProto) format;
        // Key material comes from the registry's AES-CTR and HMAC managers, each fed its own
        // sub-format, not from this class.
        AesCtrKeyProto aesCtrKey =
                (AesCtrKeyProto) KeyRegistry.newKey("type.googleapis.com/google.crypto.tink.AesCtrKey", keyFormat.getAesCtrKeyFormat());
        HmacKeyProto hmacKey =
                (HmacKeyProto) KeyRegistry.newKey("type.googleapis.com/google.crypto.tink.HmacKey", keyFormat.getHmacKeyFormat());
        KeyProtoBuilder keyBuilder = (AesCtrHmacKeyBuilder) AesCtrHmacKeyProto.defaultInstance.toBuilder();
        // copyOnWrite precedes every write to keyBuilder.instance; keep that pairing when adding
        // fields.
        keyBuilder.copyOnWrite();
        AesCtrHmacKeyProto.setAesCtrKey((AesCtrHmacKeyProto) keyBuilder.instance, aesCtrKey);
        keyBuilder.copyOnWrite();
        AesCtrHmacKeyProto.setHmacKey((AesCtrHmacKeyProto) keyBuilder.instance, hmacKey);
        // Version 0 matches what getVersion reports.
        keyBuilder.copyOnWrite();
        ((AesCtrHmacKeyProto) keyBuilder.instance).version = 0;
        return keyBuilder.build();
    }
}
