// Stand-in for the ads SDK's proxy to a custom-template-ad-loaded callback in another process.
package unnamed;

import android.os.IBinder;

public final class CustomTemplateAdLoadedCallbackProxy extends BaseProxy implements CustomTemplateAdLoadedCallback {
    public CustomTemplateAdLoadedCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public void onCustomTemplateAdLoaded(NativeCustomTemplateAdInterface ad) {
        sendInterface(1, ad);
    }
}
