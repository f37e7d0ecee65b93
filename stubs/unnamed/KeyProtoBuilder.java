// Stand-in for the proto-lite key message builder as the bundled key manager names it.
package unnamed;

public class KeyProtoBuilder extends LiteMessageBuilder {
    public KeyProtoBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
