// Stand-in for the proto-lite runtime's repeated int (enum) field list.
package unnamed;

public interface IntItemList {
    IntItemList mutableCopy();
}
