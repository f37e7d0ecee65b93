// Stand-in for the ads SDK's proxy to a custom-rendered ad in another process.
package unnamed;

import android.os.IBinder;

public final class CustomRenderedAdProxy extends BaseProxy implements CustomRenderedAdInterface {
    public CustomRenderedAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }
}
