// Stand-in for appcompat's alert button handler: runs a button's click listener, dismisses on 1.
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A click is dropped here once the dialog is collected; appcompat still calls the listener,
 * passing null.
 */
public final class DialogButtonHandler extends Handler {
    private final WeakReference<DialogInterface> dialog;

    public DialogButtonHandler(DialogInterface dialog) {
        super(Looper.getMainLooper());
        this.dialog = new WeakReference<>(dialog);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            ((DialogInterface) msg.obj).dismiss();
        } else if (msg.obj instanceof DialogInterface.OnClickListener && dialog.get() != null) {
            ((DialogInterface.OnClickListener) msg.obj).onClick(dialog.get(), msg.what);
        }
    }
}
