// Stand-in for the ads SDK's public wrapper around an internal unified native ad.
package unnamed;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class UnifiedNativeAdWrapper extends UnifiedNativeAd {
    public final UnifiedNativeAdInterface ad;

    public UnifiedNativeAdWrapper(UnifiedNativeAdInterface ad) {
        this.ad = ad;
    }
}
