// Stand-in for the ads SDK's proxy to a unified-native-ad-loaded callback in another process.
package unnamed;

import android.os.IBinder;

public final class UnifiedNativeAdLoadedProxy extends BaseProxy implements UnifiedNativeAdLoadedCallback {
    public UnifiedNativeAdLoadedProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAdInterface ad) {
        sendInterface(1, ad);
    }
}
