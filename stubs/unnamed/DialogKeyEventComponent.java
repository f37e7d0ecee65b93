// Stand-in for appcompat's dialog key component: passes key events to the dialog's own dispatch.
package unnamed;

import android.view.KeyEvent;

public final class DialogKeyEventComponent implements KeyEventComponent {
    public final AlertDialogBase dialog;

    public DialogKeyEventComponent(AlertDialogBase dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean superDispatchKeyEvent(KeyEvent event) {
        return dialog.superDispatchKeyEvent(event);
    }
}
