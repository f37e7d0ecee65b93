// Stand-in for the ads SDK's internal native ad view binder interface.
package unnamed;

import android.os.IInterface;

/**
 * These methods declare no RemoteException, unlike binder-generated interfaces.
 */
public interface NativeAdViewDelegate extends IInterface {
    void setAssetView(String name, WrappedObject view);

    WrappedObject getAssetView(String name);

    void setImageView(WrappedObject view);

    void destroy();

    void setViewVisibility(WrappedObject view, int visibility);

    void setStoreView(WrappedObject view);

    void setNativeAdContainer(WrappedObject view);

    void setMediaView(MediaViewDelegate mediaView);

    void setAdvertiserView(WrappedObject view);
}
