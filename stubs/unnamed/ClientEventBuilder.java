// Stand-in for the builder of the ads SDK's client event message.
package unnamed;

public final class ClientEventBuilder extends MessageBuilder {
    public ClientEventBuilder() {
        super(ClientEvent.DEFAULT_INSTANCE);
    }
}
