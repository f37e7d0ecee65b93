// Stand-in for appcompat's delegate state about the action mode shown in its window.
package unnamed;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

public abstract class ActionModeHost extends DialogDelegate {
    public final Window window;
    public final DialogDelegateCallback callback;
    public SupportActionMode actionMode;
    public ViewGroup actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewAnimator fadeAnimation;

    protected ActionModeHost(Window window, DialogDelegateCallback callback) {
        this.window = window;
        this.callback = callback;
    }

    public void cancelFadeAnimation() {
        if (fadeAnimation != null) {
            fadeAnimation.cancel();
        }
    }
}
