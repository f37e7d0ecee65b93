// Stand-in for the proto-lite runtime's message-or-builder marker interface.
package unnamed;

public interface LiteMessageInterface {
}
