// Stand-in for the ads SDK's safe-browsing proto message.
package unnamed;

public final class SafeBrowsingMessage extends LiteMessage {
    public static final SafeBrowsingMessage defaultInstance = new SafeBrowsingMessage();

    static {
        defaultInstances.put(SafeBrowsingMessage.class, defaultInstance);
    }
}
