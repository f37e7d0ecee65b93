// Stand-in for the ads SDK's client singleton: flags, local ad creator, unavailability reports.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public interface LocalCreator {
        Object create(Context context, String adUnitId, MediationAdapterCreator adapters);
    }

    // With no remote configuration in the stand-in, every flag has its default value.
    public static final class Flags {
        public Object getValue(AdFlag flag) {
            return flag.defaultValue;
        }
    }

    public final Flags flags = new Flags();
    public LocalCreator localCreator;

    public static void reportUnavailable(Context context, String adType) {
        Log.w("Ads", "Ads of type " + adType + " are not available");
    }
}
