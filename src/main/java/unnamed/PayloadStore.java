package unnamed;

/**
 * Holds the payload sent with the last purchase request and the token of the last purchase
 * that came back with it.
 */
public class PayloadStore {
    public final InAppBillingHelper helper;
    public String payload;
    public String token;

    public PayloadStore(InAppBillingHelper helper, String token) {
        this.helper = helper;
        this.token = token;
    }

    public void saveToken(String token) {
        this.token = token;
    }
}
