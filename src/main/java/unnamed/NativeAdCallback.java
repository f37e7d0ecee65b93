/*
 * Binder callback interface that receives loaded native ad data together with a wrapped object.
 */
package unnamed;

import android.os.IInterface;

public interface NativeAdCallback extends IInterface {
    void onNativeAdLoaded(NativeAdData adData, WrappedObject wrapper);
}
