// Stand-in for appcompat's delegate implementation: forwards content and title to the dialog window.
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Content and title go straight to the window here, whereas appcompat's delegate places content
 * inside its own sub-decor.
 */
public final class DialogDelegateImpl extends ActionModeHost {
    public int themeResId;

    public DialogDelegateImpl(Dialog dialog, DialogDelegateCallback callback) {
        super(dialog.getWindow(), callback);
    }

    public void ensureSubDecor() {
        window.getDecorView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ensureSubDecor();
    }

    @Override
    public void onStop() {
        cancelFadeAnimation();
    }

    @Override
    public boolean requestWindowFeature(int featureId) {
        return window.requestFeature(featureId);
    }

    @Override
    public void installViewFactory() {
        // The stand-in inflates with the framework's own view factory.
    }

    @Override
    public void invalidateOptionsMenu() {
        window.invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
    }

    @Override
    public void setContentView(int layoutResId) {
        window.setContentView(layoutResId);
    }

    @Override
    public void setContentView(View view) {
        window.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        window.setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        window.addContentView(view, params);
    }

    @Override
    public void setTitle(CharSequence title) {
        window.setTitle(title);
    }
}
