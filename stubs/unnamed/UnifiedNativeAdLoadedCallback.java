// Stand-in for the ads SDK's internal unified-native-ad-loaded binder callback.
package unnamed;

import android.os.IInterface;

public interface UnifiedNativeAdLoadedCallback extends IInterface {
    void onUnifiedNativeAdLoaded(UnifiedNativeAdInterface ad);
}
