package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Cleans up after the action-mode view's fade animation has finished.
 */
public class PopupHideListener extends ViewAnimatorCallbackAdapter {
    public final ActionModeWrapper owner;

    @Override
    public void onAnimationEnd(final View view) {
        // The view is hidden first; then the popup is dismissed if there is one, or else the
        // view's parent is updated.
        this.owner.host.actionModeView.setVisibility(View.GONE);
        final ActionModeHost host = this.owner.host;
        final PopupWindow popup = host.actionModePopup;
        if (popup != null) {
            popup.dismiss();
        }
        else if (host.actionModeView.getParent() instanceof View) {
            ViewUtils.updateParent((View) this.owner.host.actionModeView.getParent());
        }
        this.owner.host.actionModeView.removeAllViews();
        // The listener is removed before the animation reference is dropped, so this listener gets
        // no more callbacks from it.
        this.owner.host.fadeAnimation.setListener(null);
        this.owner.host.fadeAnimation = null;
    }

    public PopupHideListener(final ActionModeWrapper owner) {
        super();
        this.owner = owner;
    }
}
