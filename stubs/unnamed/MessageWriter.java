// Stand-in for the proto-nano runtime's output: length-delimited fields in protobuf wire format.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class MessageWriter {
    /**
     * Grows without limit, so writing never runs out of space here; the nano runtime writes into a
     * fixed buffer and throws when it fills.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void writeString(int field, String value) {
        writeBytes(field, value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeMessage(int field, BaseMessage message) throws MessageWriteException {
        MessageWriter inner = new MessageWriter();
        message.writeTo(inner);
        writeBytes(field, inner.toByteArray());
    }

    public void writeRaw(byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    private void writeBytes(int field, byte[] bytes) {
        writeVarint(field << 3 | 2);
        writeVarint(bytes.length);
        writeRaw(bytes);
    }

    private void writeVarint(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    private static int varintSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    private static int delimitedSize(int field, int length) {
        return varintSize(field << 3 | 2) + varintSize(length) + length;
    }

    public static int computeStringSize(int field, String value) {
        return delimitedSize(field, value.getBytes(StandardCharsets.UTF_8).length);
    }

    public static int computeMessageSize(int field, BaseMessage message) {
        return delimitedSize(field, message.computeSize());
    }
}
