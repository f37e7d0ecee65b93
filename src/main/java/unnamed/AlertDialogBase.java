/*
 * Dialog that hands content, title, menu and lifecycle work to a DialogDelegate created on first
 * use, and stores the resolved theme on that delegate. A themeResId of 0 means the dialogTheme
 * attribute of the context's theme is used instead. Key events pass through KeyEventDispatch
 * together with a back-press component. superDispatchKeyEvent gives that path access to Dialog's
 * own dispatch.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R$attr;

public class AlertDialogBase extends Dialog implements DialogDelegateCallback {
    /**
     * 0 means no explicit theme, so the resource that dialogTheme points at in the context's theme
     * is used. Any other id is returned unchanged.
     */
    private static int resolveDialogTheme(Context context, int themeResId) {
        if (themeResId == 0) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R$attr.dialogTheme, outValue, true);
            return outValue.resourceId;
        }
        return themeResId;
    }

    public final KeyEventComponent onBackPressedDispatcher = new DialogKeyEventComponent(this);
    public DialogDelegate delegate;

    public AlertDialogBase(Context context, int themeResId) {
        super(context, resolveDialogTheme(context, themeResId));
        // The cast below requires DialogDelegate.create to have returned a DialogDelegateImpl, or
        // a ClassCastException follows.
        DialogDelegate delegate = getDelegate();
        // The theme resolution is repeated so that the delegate stores the real theme id rather
        // than 0.
        if (themeResId == 0) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R$attr.dialogTheme, outValue, true);
            themeResId = outValue.resourceId;
        }
        DialogDelegateImpl delegateImpl = (DialogDelegateImpl) delegate;
        delegateImpl.themeResId = themeResId;
        delegate.onCreate(null);
    }

    @Override
    public View findViewById(int id) {
        DialogDelegateImpl delegateImpl = (DialogDelegateImpl) getDelegate();
        // The sub decor is built first, so views the delegate adds are present before the lookup.
        delegateImpl.ensureSubDecor();
        return delegateImpl.window.findViewById(id);
    }

    @Override
    public SupportActionMode onWindowStartingActionMode(SupportActionModeCallback callback) {
        return null;
    }

    @Override
    public void onActionModeStarted(SupportActionMode mode) {
    }

    @Override
    public void onActionModeFinished(SupportActionMode mode) {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        // Routed through KeyEventDispatch with the back-press component. superDispatchKeyEvent
        // lets that path reach Dialog's default dispatch without re-entering this override.
        return KeyEventDispatch.dispatchKeyEvent(onBackPressedDispatcher, decorView, this, event);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams formatParams) {
        getDelegate().addContentView(view, formatParams);
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view factory is installed before the platform onCreate runs, so any inflation during
        // it goes through the delegate.
        getDelegate().installViewFactory();
        super.onCreate(savedInstanceState);
        getDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    public void setContentView(int layoutResID) {
        getDelegate().setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams formatParams) {
        getDelegate().setContentView(view, formatParams);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        // The id is turned into text here because the delegate's setTitle takes a CharSequence.
        getDelegate().setTitle(getContext().getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        getDelegate().setTitle(title);
    }

    /**
     * Created on the first call and reused by every later call.
     */
    public DialogDelegate getDelegate() {
        if (delegate == null) {
            delegate = DialogDelegate.create(this, this);
        }
        return delegate;
    }

    public boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
}
