// Stand-in for the proto-lite runtime's list value converter.
package unnamed;

public interface ListConverter {
    Object convert(int number);
}
