// Stand-in for the proto-lite generated message base as the bundled PairedStringMessage names it.
package unnamed;

public abstract class BaseLiteMessage extends LiteMessage {
}
