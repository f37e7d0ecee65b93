// Stand-in for the ads SDK's internal unified native ad binder interface.
package unnamed;

import android.os.IInterface;

public interface UnifiedNativeAdInterface extends IInterface {
}
