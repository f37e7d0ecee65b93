// Stand-in for the proto-lite runtime's parser: reads messages of its default instance's type.
package unnamed;

public class MessageParser {
    public final LiteMessage defaultInstance;

    public MessageParser(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public LiteMessage parseFrom(ByteSequence bytes) {
        return ProtoParser.parseFrom(defaultInstance, bytes);
    }
}
