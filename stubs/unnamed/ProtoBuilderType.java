// Stand-in for the proto-lite runtime's builder marker interface.
package unnamed;

public interface ProtoBuilderType {
}
