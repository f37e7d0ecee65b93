// Stand-in for the proto-lite runtime's parse entry: reads a message stored by LiteMessage.toBytes.
package unnamed;

public final class ProtoParser {
    private ProtoParser() {
    }

    public static LiteMessage parseFrom(LiteMessage defaultInstance, ByteSequence bytes) {
        LiteMessage message = LiteMessage.fromBytes(bytes.toByteArray());
        if (message.getClass() != defaultInstance.getClass()) {
            throw new IllegalArgumentException("Expected " + defaultInstance.getClass().getName());
        }
        return message;
    }
}
