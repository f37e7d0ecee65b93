// Stand-in for the support library's view compat helper that asks a view to re-apply insets.
package unnamed;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void updateParent(View view) {
        view.requestApplyInsets();
    }
}
