/*
 * Links an ad web view to a measurement session. When a qualifying ad loads, it creates a session
 * keyed by the ad size, registers the ad's view with it and starts it. While a session exists,
 * zzsf forwards an onSdkImpression event to the web view. zzse drops the session, which stops
 * further forwarding.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.internal.ads.zzawv;

import java.util.HashMap;

public final class NativeAdTracker implements zzp, AdLoadedListener {
    public final AdResponseConfig ad;
    public final int adType;
    public final zzawv adSize;
    public final AdWebView webView;
    public AdSession session;
    public final Context context;

    public NativeAdTracker(Context context, AdWebView webView, AdResponseConfig ad, zzawv adSize, int adType) {
	this.context = context;
	this.webView = webView;
	this.ad = ad;
	this.adSize = adSize;
	this.adType = adType;
    }

    @Override
    public final void zzsf() {
	if (session != null && webView != null) {
	    webView.dispatchEvent("onSdkImpression", new HashMap());
	}	
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void zzse() {
	session = null;
    }

    @Override
    public final void onAdLoaded() {
        // Only ad types 3 and 7 with tracking enabled get a session; all others leave session
        // null, so their impressions are never forwarded.
        if ((adType == 7 || adType == 3) && ad.trackingEnabled) {
            if (webView != null && com.google.android.gms.ads.internal.zzp.zzkn().isInitialized(context)) {
				int width = adSize.c;
				int height = adSize.d;
				// A capacity of 23 fits two ints of up to 11 characters each, plus the dot.
				StringBuilder sb = new StringBuilder(23);
				sb.append(width);
				sb.append(".");
				sb.append(height);
				String id = sb.toString();
				// A media_type of 0 passes null as the last script type; any other value,
				// including a missing key read as -1, passes javascript.
				session = com.google.android.gms.ads.internal.zzp.zzkn().createSession(id, this.webView.getWebView(), "", "javascript", ad.metadata.optInt("media_type", -1) == 0 ? null : "javascript", "Google");

				// When the web view has no view, nothing is registered or started, but the
				// non-null session is still kept and impressions are still forwarded.
				if(session != null && this.webView.getView() != null) {
				    com.google.android.gms.ads.internal.zzp.zzkn().registerAdView(session, this.webView.getView());
				    webView.setAdSession(session);
				    com.google.android.gms.ads.internal.zzp.zzkn().startSession(session);
				}
            }
        }
    }
}
