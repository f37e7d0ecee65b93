// Stand-in for the support library's view compat entry for animations.
package unnamed;

import android.view.View;

public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }
}
