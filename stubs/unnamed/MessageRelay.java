// Stand-in for the ads SDK's message relay whose receiver gets each message.
package unnamed;

public class MessageRelay {
    public interface Receiver {
        void onMessage(String message);
    }

    public Receiver receiver;
}
