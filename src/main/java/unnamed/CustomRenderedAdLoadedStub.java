/*
 * Binder stub that receives a custom-rendered-ad loaded event from the other side of a binder and
 * hands it to a client listener. dispatchTransaction unmarshals the incoming ad binder into a
 * local interface or a proxy, then calls onCustomRenderedAdLoaded, which wraps the ad for the
 * listener. asInterface turns a raw binder of this listener type into a callback: it returns the
 * local object when one is found, and a proxy otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;

public final class CustomRenderedAdLoadedStub extends BinderStub implements CustomRenderedAdLoadedCallback {
    public final OnCustomRenderedAdLoadedListener listener;

    public CustomRenderedAdLoadedStub(OnCustomRenderedAdLoadedListener listener) {
        super("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
        this.listener = listener;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only transaction code 1 is handled; returning false for any other code reports it as not
        // understood.
        if (code == 1) {
            CustomRenderedAdInterface ad;
            IBinder readStrongBinder = data.readStrongBinder();
            // A null binder yields a null ad, and that null ad is still delivered to the listener.
            if (readStrongBinder == null) {
                ad = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
                // queryLocalInterface returns the real object when the ad lives in this process;
                // otherwise calls go through a proxy over the binder.
                if (queryLocalInterface instanceof CustomRenderedAdInterface) {
                    ad = (CustomRenderedAdInterface) queryLocalInterface;
                } else {
                    ad = new CustomRenderedAdProxy(readStrongBinder);
                }
            }
            onCustomRenderedAdLoaded(ad);
            // Written only after the listener returns, so the caller sees a normal reply once
            // delivery has finished.
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }

    public static CustomRenderedAdLoadedCallback asInterface(IBinder binder) {
        // A null binder maps to a null callback rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
        if (queryLocalInterface instanceof CustomRenderedAdLoadedCallback) {
            return (CustomRenderedAdLoadedCallback) queryLocalInterface;
        }
        return new CustomRenderedAdLoadedProxy(binder);
    }

    @Override
    public final void onCustomRenderedAdLoaded(CustomRenderedAdInterface ad) {
        this.listener.onCustomRenderedAdLoaded(new CustomRenderedAdWrapper(ad));
    }
}
