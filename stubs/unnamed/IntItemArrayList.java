// Stand-in for the proto-lite runtime's array-backed int list; EMPTY is frozen.
package unnamed;

import java.util.Arrays;

public final class IntItemArrayList extends ProtoListBase implements IntItemList {
    public static final IntItemArrayList EMPTY = new IntItemArrayList(new int[0], 0, false);

    public int[] values;
    public int size;

    private IntItemArrayList(int[] values, int size, boolean mutable) {
        this.values = values;
        this.size = size;
        this.isMutable = mutable;
    }

    public void addInt(int index, int value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 3 / 2 + 1);
        }
        System.arraycopy(values, index, values, index + 1, size - index);
        values[index] = value;
        size++;
    }

    @Override
    public IntItemList mutableCopy() {
        // Unlike protobuf's mutableCopyWithCapacity, which takes the new capacity from its caller,
        // this stub picks the capacity itself: the larger of 10 and twice the size.
        return new IntItemArrayList(Arrays.copyOf(values, Math.max(10, size * 2)), size, true);
    }
}
