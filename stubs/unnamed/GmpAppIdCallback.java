// Stand-in for the measurement service's app-id result callback.
package unnamed;

public interface GmpAppIdCallback {
    void deliverResult(String appId);
}
