// Stand-in for the proto-lite message-or-builder marker as the bundled PairedStringMessage names it.
package unnamed;

public interface BaseLiteMessageInterface extends LiteMessageInterface {
}
