/*
 * Closes the dialog by cancelling it when this button is pressed; the held activity is never used.
 */
package unnamed;

import android.content.DialogInterface;

import fr.dravidex.notesdemusique.DicoAccordsActivity;

/**
 * Chord dictionary: Cancel in the missing-application dialog.
 */
public class DialogNegativeListener implements DialogInterface.OnClickListener {
    public final DicoAccordsActivity activity;

    public DialogNegativeListener(DicoAccordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel, unlike dismiss, also fires any cancel listener set on the dialog before closing
        // it.
        dialog.cancel();
    }
}
