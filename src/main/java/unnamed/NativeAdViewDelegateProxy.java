/*
 * Client-side binder proxy for the native ad view delegate interface. Each method gets a data
 * parcel from the base class, writes its arguments in a fixed order and sends a fixed transaction
 * code. All calls are one-way except getAssetView, which waits for a reply and reads back an
 * object wrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeAdViewDelegateProxy extends BaseProxy implements NativeAdViewDelegate {
    public NativeAdViewDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final void setNativeAdContainer(WrappedObject wrapper) {
        // The argument order and the transaction codes (1 to 9) must match the remote side
        // exactly. Reordering writes or swapping codes would make the service misread the call.
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        transactOneway(7, data);
    }

    @Override
    public final void setMediaView(MediaViewDelegate mediaView) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, mediaView);
        transactOneway(8, data);
    }

    @Override
    public final void setViewVisibility(WrappedObject wrapper, int visibility) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        data.writeInt(visibility);
        transactOneway(5, data);
    }

    @Override
    public final void setAssetView(String str, WrappedObject wrapper) {
        Parcel data = obtainData();
        data.writeString(str);
        ParcelHelper.writeInterface(data, wrapper);
        transactOneway(1, data);
    }

    @Override
    public final void setImageView(WrappedObject wrapper) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        transactOneway(3, data);
    }

    @Override
    public final void destroy() {
        // Code 4 carries no arguments beyond what obtainData writes.
        transactOneway(4, obtainData());
    }

    @Override
    public final WrappedObject getAssetView(String str) {
        Parcel data = obtainData();
        data.writeString(str);
        // Code 2 is the only blocking call here; its reply parcel is decoded into a WrappedObject.
        return ParcelHelper.readObjectWrapper(transactAndReadReply(2, data));
    }

    @Override
    public final void setStoreView(WrappedObject wrapper) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        transactOneway(6, data);
    }

    @Override
    public final void setAdvertiserView(WrappedObject wrapper) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        transactOneway(9, data);
    }
}
