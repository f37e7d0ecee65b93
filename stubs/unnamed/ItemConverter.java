// Stand-in for the converter of the bundled StringListMessage's numbers to ItemKind values.
package unnamed;

public final class ItemConverter implements ListConverter {
    @Override
    public Object convert(int number) {
        return new ItemKind(number);
    }
}
