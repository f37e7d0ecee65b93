// Stand-in for the ads SDK's internal custom-template-ad-loaded binder callback.
package unnamed;

import android.os.IInterface;

public interface CustomTemplateAdLoadedCallback extends IInterface {
    void onCustomTemplateAdLoaded(NativeCustomTemplateAdInterface ad);
}
