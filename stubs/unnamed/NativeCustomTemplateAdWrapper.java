// Stand-in for the ads SDK's public wrapper around an internal custom template ad.
package unnamed;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public final class NativeCustomTemplateAdWrapper implements NativeCustomTemplateAd {
    public final NativeCustomTemplateAdInterface ad;

    private NativeCustomTemplateAdWrapper(NativeCustomTemplateAdInterface ad) {
        this.ad = ad;
    }

    public static NativeCustomTemplateAdWrapper of(NativeCustomTemplateAdInterface ad) {
        return new NativeCustomTemplateAdWrapper(ad);
    }
}
