// Stand-in for the support library's view property animator listener.
package unnamed;

import android.view.View;

public interface ViewAnimatorCallback {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
