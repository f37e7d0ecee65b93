// Stand-in for the proto-lite message schema info as the bundled PairedStringMessage names it.
package unnamed;

public final class BaseMessageSchema extends MessageSchema {
    public BaseMessageSchema(LiteMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
