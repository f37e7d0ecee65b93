// Stand-in for the proto-lite parser as the bundled PairedStringMessage names it.
package unnamed;

public class BaseMessageParser extends MessageParser {
    public BaseMessageParser(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
