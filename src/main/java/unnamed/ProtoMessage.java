/*
 * Serializable message with an optional string label as field 1 and an optional nested ExtraInfo
 * as field 4. A null field is neither written nor counted. writeTo and computeSize must cover the
 * same fields with the same numbers, or the computed size will disagree with the bytes written.
 */
package unnamed;

public final class ProtoMessage extends BaseMessage {
    public String label = null;
    public ExtraInfo extra = null;

    public ProtoMessage() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(MessageWriter writer) throws MessageWriteException {
        String str = this.label;
        if (str != null) {
            writer.writeString(1, str);
        }
        ExtraInfo extraInfo = this.extra;
        if (extraInfo != null) {
            writer.writeMessage(4, extraInfo);
        }
        // Own fields are written first, then whatever the base class writes.
        super.writeTo(writer);
    }

    @Override
    public final int computeSize() {
        int size = super.computeSize();
        String str = this.label;
        if (str != null) {
            size += MessageWriter.computeStringSize(1, str);
        }
        ExtraInfo extraInfo = this.extra;
        // With both fields null, the size is exactly what the base class reports.
        return extraInfo != null ? size + MessageWriter.computeMessageSize(4, extraInfo) : size;
    }

}
