/*
 * One listener is shared by every animator in an AnimatorGroup, so the group listener sees a
 * single start and a single end for the whole group.
 */
package unnamed;

import android.view.View;

public class CountingAnimationListener extends ViewAnimatorCallbackAdapter {
    public int count;
    public boolean started;
    public final AnimatorGroup manager;

    @Override
    public void onAnimationStart(final View view) {
        // Only the first animator to start triggers the group start, and later starts are ignored
        // until the group finishes.
        if (this.started) {
            return;
        }
        this.started = true;
        final ViewAnimatorCallback listener = this.manager.listener;
        if (listener != null) {
            listener.onAnimationStart(null);
        }
    }

    @Override
    public void onAnimationEnd(final View view) {
        // With three animators, the ends at count 1 and 2 are ignored; the third end fires the
        // group end, then resets count, started and the group's running flag so the group can run
        // again.
        if (++this.count == this.manager.animators.size()) {
            final ViewAnimatorCallback listener = this.manager.listener;
            if (listener != null) {
                listener.onAnimationEnd(null);
            }
            this.count = 0;
            this.started = false;
            this.manager.running = false;
        }
    }

    public CountingAnimationListener(final AnimatorGroup manager) {
        super();
        this.started = false;
        this.count = 0;
        this.manager = manager;
    }
}
