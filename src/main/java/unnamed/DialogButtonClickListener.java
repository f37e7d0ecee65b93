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
        Message obtain = null;
        if (view == this.dialog.positiveButton && this.dialog.positiveButtonMessage != null) {
            obtain = Message.obtain(this.dialog.positiveButtonMessage);
        } else if (view == this.dialog.negativeButton && this.dialog.negativeButtonMessage != null) {
            obtain = Message.obtain(this.dialog.negativeButtonMessage);
        } else if (view == this.dialog.neutralButton && this.dialog.neutralButtonMessage != null) {
            obtain = Message.obtain(this.dialog.neutralButtonMessage);
        }
        if (obtain != null) {
            obtain.sendToTarget();
        }
        this.dialog.handler.obtainMessage(1, this.dialog.dialogInterface).sendToTarget();
    }
}
