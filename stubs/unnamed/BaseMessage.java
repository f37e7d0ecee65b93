// Stand-in for the proto-nano runtime's message base: unknown fields kept as raw bytes.
package unnamed;

public abstract class BaseMessage {
    public byte[] unknownFields;
    public int cachedSize = -1;

    public void writeTo(MessageWriter writer) throws MessageWriteException {
        if (unknownFields != null) {
            writer.writeRaw(unknownFields);
        }
    }

    public int computeSize() {
        cachedSize = unknownFields == null ? 0 : unknownFields.length;
        return cachedSize;
    }
}
