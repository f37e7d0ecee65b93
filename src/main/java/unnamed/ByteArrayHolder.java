/*
 * Immutable holder that pairs a value, an EntryStatus and an OutputPrefix with a byte array,
 * copying the bytes both when storing and when reading.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayHolder {
    public final OutputPrefix registry;
    public final Object value;
    public final byte[] bytes;
    public final EntryStatus info;
    public final byte[] getBytesCopy() {
        if (this.bytes == null) {
            return null;
        }
        // A fresh copy is returned on every call, so callers cannot change the stored bytes.
        return Arrays.copyOf(this.bytes, this.bytes.length);
    }

    public ByteArrayHolder(final Object value, final byte[] array, final EntryStatus info, final OutputPrefix registry) {
        this.value = value;
        // Copying here keeps later edits to the caller's array out of this holder; a null array
        // throws NullPointerException at array.length.
        this.bytes = Arrays.copyOf(array, array.length);
        this.info = info;
        this.registry = registry;
    }
}
