// Stand-in for the ads SDK's proxy to an instream-ad-load callback in another process.
package unnamed;

import android.os.IBinder;

public final class InstreamAdLoadCallbackProxy extends BaseProxy implements InstreamAdLoadCallback {
    public InstreamAdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }
}
