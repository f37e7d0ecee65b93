// Stand-in for the ads SDK's context lifecycle listener interface.
package unnamed;

import android.content.Context;

public interface ContextLifecycleListener {
    void onPause(Context context);

    void onResume(Context context);

    void onDestroy(Context context);
}
