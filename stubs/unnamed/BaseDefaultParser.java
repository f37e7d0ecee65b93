// Stand-in for the proto-lite default parser as the bundled PairedStringMessage names it.
package unnamed;

public final class BaseDefaultParser extends BaseMessageParser {
    public BaseDefaultParser(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
