/*
 * Closes the dialog with dismiss when this button is pressed; the held activity is never used.
 */
package unnamed;

import android.content.DialogInterface;

import fr.dravidex.notesdemusique.DicoAccordsActivity;

/**
 * Chord dictionary: the close button of the composition dialog.
 */
public class DialogPositiveListener implements DialogInterface.OnClickListener {
    public final DicoAccordsActivity activity;

    public DialogPositiveListener(DicoAccordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // dismiss closes the dialog without firing a cancel listener, unlike the cancel call of
        // the Cancel button.
        dialog.dismiss();
    }
}
