/*
 * Wraps an action-mode callback. Create, prepare and item-click events pass straight through to
 * it. The destroy event also tears down the owner's action-mode UI: it cancels a pending popup
 * show, fades the mode view out, notifies the owner's callback and clears the owner's current
 * mode. The wrapped callback always runs first, before any owner state changes.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public class CallbackDelegate implements ActionModeCallback {

        public ActionModeCallback callback;
	public final ActionModeHost owner;

        public CallbackDelegate(ActionModeHost owner, ActionModeCallback delegate) {
	    this.owner = owner;
            this.callback = delegate;
        }

        @Override
        public boolean onCreateActionMode(ActionModeHandle mode, Menu menu) {
            return callback.onCreateActionMode(mode, menu);
        }

        @Override
        public boolean onPrepareActionMode(ActionModeHandle mode, Menu menu) {
            return callback.onPrepareActionMode(mode, menu);
        }

        @Override
        public boolean onActionItemClicked(ActionModeHandle mode, MenuItem item) {
            return callback.onActionItemClicked(mode, item);
        }

        @Override
        public void onDestroyActionMode(ActionModeHandle mode) {
            callback.onDestroyActionMode(mode);
            if (owner.actionModePopup != null) {
                owner.window.getDecorView().removeCallbacks(owner.showActionModePopup);
            }
            if (owner.actionModeView != null) {

                // Any running fade is cancelled before the new one is stored in
                // owner.fadeAnimation, so only one fade is tracked at a time.
                owner.cancelFadeAnimation();
                ViewAnimator anim = ViewAnimations.animate(owner.actionModeView);
                anim.alpha(0f);
                owner.fadeAnimation = anim;
                // The listener is handed this delegate, which gives it a path back to the owner
                // when the fade ends.
                owner.fadeAnimation.setListener(new DelegateAnimationListener(this));
            }

            if (owner.callback != null) {
                owner.callback.onActionModeFinished(owner.actionMode);
            }

            // Cleared last, so that onActionModeFinished above still receives the mode that is
            // ending.
            owner.actionMode = null;
        }
    };
