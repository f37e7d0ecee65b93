// Stand-in for the ads SDK's proxy to a unified native ad in another process.
package unnamed;

import android.os.IBinder;

public final class UnifiedNativeAdProxy extends BaseProxy implements UnifiedNativeAdInterface {
    public UnifiedNativeAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }
}
