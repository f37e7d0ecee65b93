// Stand-in for the ads SDK's proxy to a custom-rendered-ad-loaded callback in another process.
package unnamed;

import android.os.IBinder;

public final class CustomRenderedAdLoadedProxy extends BaseProxy implements CustomRenderedAdLoadedCallback {
    public CustomRenderedAdLoadedProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
    }

    @Override
    public void onCustomRenderedAdLoaded(CustomRenderedAdInterface ad) {
        sendInterface(1, ad);
    }
}
