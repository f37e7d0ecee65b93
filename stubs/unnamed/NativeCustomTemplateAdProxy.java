// Stand-in for the ads SDK's proxy to a custom template ad in another process.
package unnamed;

import android.os.IBinder;

public final class NativeCustomTemplateAdProxy extends BaseProxy implements NativeCustomTemplateAdInterface {
    public NativeCustomTemplateAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }
}
