/*
 * Dismisses a mode's details dialog on OK and does nothing else with the mode screen it keeps.
 */
package unnamed;

import android.content.DialogInterface;

import fr.dravidex.notesdemusique.ModeActivity;

/**
 * OK of a mode's details dialog: closes it.
 */
public class ModeDialogOkListener implements DialogInterface.OnClickListener {
    public final ModeActivity activity;

    public ModeDialogOkListener(ModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Unlike MessageDialogOkListener on the type screen, no interstitial check follows.
        dialog.dismiss();
    }
}
