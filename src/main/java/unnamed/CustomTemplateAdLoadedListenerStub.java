/*
 * Binder stub that receives a "custom template ad loaded" call, possibly across processes, and
 * forwards it to a NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener. dispatchTransact turns
 * transaction 1 into a NativeCustomTemplateAdInterface, either the local object or a proxy, and
 * calls onCustomTemplateAdLoaded, which wraps it for the listener. asInterface does the reverse
 * lookup on the client side.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public final class CustomTemplateAdLoadedListenerStub extends BinderStub implements CustomTemplateAdLoadedCallback {
    public final NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener listener;

    /**
     * A null binder gives null, and no proxy is created for it.
     */
    public static CustomTemplateAdLoadedCallback asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Within one process, queryLocalInterface returns the real implementation, so calls skip
        // parceling.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
        if (queryLocalInterface instanceof CustomTemplateAdLoadedCallback) {
            return (CustomTemplateAdLoadedCallback)queryLocalInterface;
        }
        // Otherwise the binder is remote, and calls go through a proxy that marshals them.
        return new CustomTemplateAdLoadedCallbackProxy(binder);
    }

    public CustomTemplateAdLoadedListenerStub(final NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener listener) {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
        this.listener = listener;
    }

    @Override
    public final void onCustomTemplateAdLoaded(final NativeCustomTemplateAdInterface ad) {
        // The raw interface is wrapped by NativeCustomTemplateAdWrapper.of before it reaches the
        // listener.
        this.listener.onCustomTemplateAdLoaded(NativeCustomTemplateAdWrapper.of(ad));
    }

    @Override
    public final boolean dispatchTransact(final int code, final Parcel data, final Parcel reply, final int flags) {
        // Transaction code 1 is the only one handled; it carries a single strong binder for the
        // ad.
        if (code == 1) {
            final IBinder binder = data.readStrongBinder();
            NativeCustomTemplateAdInterface ad;
            // A null binder reaches the listener as a null ad and does not fail.
            if (binder == null) {
                ad = null;
            } else {
                final IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
                ad = localInterface instanceof NativeCustomTemplateAdInterface
                        ? (NativeCustomTemplateAdInterface) localInterface
                        : new NativeCustomTemplateAdProxy(binder);
            }
            this.onCustomTemplateAdLoaded(ad);
            // A no-exception marker is written so the caller reads the transaction as successful.
            reply.writeNoException();
            return true;
        }
        // Unknown codes return false, leaving them to the caller.
        return false;
    }
}
