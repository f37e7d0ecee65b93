// Stand-in for the ads SDK's internal instream-ad-load binder callback.
package unnamed;

import android.os.IInterface;

public interface InstreamAdLoadCallback extends IInterface {
}
