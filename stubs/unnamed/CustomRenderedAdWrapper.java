// Stand-in for the ads SDK's public wrapper around an internal custom-rendered ad.
package unnamed;

import com.google.android.gms.ads.doubleclick.CustomRenderedAd;

public final class CustomRenderedAdWrapper implements CustomRenderedAd {
    public final CustomRenderedAdInterface ad;

    public CustomRenderedAdWrapper(CustomRenderedAdInterface ad) {
        this.ad = ad;
    }
}
