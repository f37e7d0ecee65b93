// Stand-in for the ads SDK's internal custom-rendered-ad-loaded binder callback.
package unnamed;

import android.os.IInterface;

public interface CustomRenderedAdLoadedCallback extends IInterface {
    void onCustomRenderedAdLoaded(CustomRenderedAdInterface ad);
}
