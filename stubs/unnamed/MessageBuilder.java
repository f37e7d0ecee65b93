// Stand-in for the proto-lite message builder as the bundled CrashReporter names it.
package unnamed;

public class MessageBuilder extends LiteMessageBuilder {
    public MessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
