/*
 * Binder stub that receives a unified-native-ad loaded event from the other side of a binder and
 * delivers it to the client's listener. dispatchTransaction reads the ad binder from the parcel
 * and resolves it to a local object or a proxy. It then calls onUnifiedNativeAdLoaded, which wraps
 * the ad for the listener. asInterface resolves a raw binder of this listener type to a callback:
 * the local object when one is found, a proxy otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class UnifiedNativeAdLoadedStub extends BinderStub implements UnifiedNativeAdLoadedCallback {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public UnifiedNativeAdLoadedStub(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
        this.listener = listener;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 is the only transaction understood; any other code returns false and leaves the
        // reply untouched.
        if (code == 1) {
            UnifiedNativeAdInterface ad;
            IBinder readStrongBinder = data.readStrongBinder();
            // A null binder becomes a null ad, which is still passed to the listener.
            if (readStrongBinder == null) {
                ad = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
                // A same-process ad is used directly; a remote one is reached through a proxy over
                // the binder.
                if (queryLocalInterface instanceof UnifiedNativeAdInterface) {
                    ad = (UnifiedNativeAdInterface) queryLocalInterface;
                } else {
                    ad = new UnifiedNativeAdProxy(readStrongBinder);
                }
            }
            onUnifiedNativeAdLoaded(ad);
            // Written after the listener returns, so the reply follows a completed delivery.
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }

    public static UnifiedNativeAdLoadedCallback asInterface(IBinder binder) {
        // A null binder returns null instead of a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
        if (queryLocalInterface instanceof UnifiedNativeAdLoadedCallback) {
            return (UnifiedNativeAdLoadedCallback) queryLocalInterface;
        }
        return new UnifiedNativeAdLoadedProxy(binder);
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAdInterface ad) {
        this.listener.onUnifiedNativeAdLoaded(new UnifiedNativeAdWrapper(ad));
    }
}
