// Stand-in for appcompat's delegate: the dialog hands its content and title calls to it.
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * create returns the plain window-forwarding DialogDelegateImpl here, not appcompat's delegate,
 * which first builds its own sub-decor.
 */
public abstract class DialogDelegate {
    public static DialogDelegate create(Dialog dialog, DialogDelegateCallback callback) {
        return new DialogDelegateImpl(dialog, callback);
    }

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onStop();

    public abstract boolean requestWindowFeature(int featureId);

    public abstract void installViewFactory();

    public abstract void invalidateOptionsMenu();

    public abstract void setContentView(int layoutResId);

    public abstract void setContentView(View view);

    public abstract void setContentView(View view, ViewGroup.LayoutParams params);

    public abstract void addContentView(View view, ViewGroup.LayoutParams params);

    public abstract void setTitle(CharSequence title);
}
