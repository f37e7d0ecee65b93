// Stand-in for the proto-lite runtime's default parser.
package unnamed;

public final class DefaultMessageParser extends MessageParser {
    public DefaultMessageParser(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
