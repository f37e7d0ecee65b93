/*
 * Base for binder stubs of the in-stream ad load callback. asInterface returns either a direct
 * implementation or a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstreamAdLoadCallbackStub extends BaseBinderStub implements InstreamAdLoadCallback {
    protected InstreamAdLoadCallbackStub() {
        super(null);
    }

    public static InstreamAdLoadCallback asInterface(IBinder iBinder) {
        // A null binder gives null. A local binder registered under this descriptor returns its
        // own object, which skips IPC. Any other binder is wrapped in a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
        if (queryLocalInterface instanceof InstreamAdLoadCallback) {
            return (InstreamAdLoadCallback) queryLocalInterface;
        }
        return new InstreamAdLoadCallbackProxy(iBinder);
    }

}
