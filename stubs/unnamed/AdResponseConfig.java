// Stand-in for the ads SDK's ad response settings read by the bundled NativeAdTracker.
package unnamed;

import org.json.JSONObject;

public final class AdResponseConfig {
    public boolean trackingEnabled;
    public JSONObject metadata = new JSONObject();
}
