// Stand-in for the support library's view animator listener adapter: every callback does nothing.
package unnamed;

import android.view.View;

public class ViewAnimatorCallbackAdapter implements ViewAnimatorCallback {
    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
