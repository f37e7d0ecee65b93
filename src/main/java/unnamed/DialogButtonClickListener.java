/*
 * Click handler for an alert dialog's three buttons that sends the clicked button's stored
 * Message, if it has one, and then always posts message 1 to the dialog's handler.
 */
package unnamed;

import android.os.Message;
import android.view.View;

public class DialogButtonClickListener implements View.OnClickListener {
    public final AlertController dialog;

    public DialogButtonClickListener(final AlertController dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        Message message = null;
        // Buttons are matched by reference, and a button with no stored message sends nothing of
        // its own.
        if (view == this.dialog.positiveButton && this.dialog.positiveButtonMessage != null) {
            // A copy is sent instead of the stored Message, since a sent Message is recycled after
            // dispatch; this keeps the original usable for later clicks.
            message = Message.obtain(this.dialog.positiveButtonMessage);
        } else if (view == this.dialog.negativeButton && this.dialog.negativeButtonMessage != null) {
            message = Message.obtain(this.dialog.negativeButtonMessage);
        } else if (view == this.dialog.neutralButton && this.dialog.neutralButtonMessage != null) {
            message = Message.obtain(this.dialog.neutralButtonMessage);
        }
        if (message != null) {
            message.sendToTarget();
        }
        // This runs for every click, even on a view that matches no button.
        this.dialog.handler.obtainMessage(1, this.dialog.dialogInterface).sendToTarget();
    }
}
