// Stand-in for the support library's view property animator: drives the view's own animator.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    private final WeakReference<View> view;

    public ViewAnimator(View view) {
        this.view = new WeakReference<>(view);
    }

    public ViewAnimator alpha(float value) {
        View v = view.get();
        if (v != null) {
            v.animate().alpha(value);
        }
        return this;
    }

    public ViewAnimator setListener(ViewAnimatorCallback callback) {
        View v = view.get();
        if (v != null) {
            v.animate().setListener(callback == null ? null : new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    callback.onAnimationStart(v);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    callback.onAnimationEnd(v);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    callback.onAnimationCancel(v);
                }
            });
        }
        return this;
    }

    public void cancel() {
        View v = view.get();
        if (v != null) {
            v.animate().cancel();
        }
    }
}
