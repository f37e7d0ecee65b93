package unnamed;

import android.content.DialogInterface;

import fr.dravidex.notesdemusique.ScoresActivity;

/**
 * High scores: Cancel in the erase confirmation closes it and keeps the rows.
 */
public class CancelClickListener implements DialogInterface.OnClickListener {
    public final ScoresActivity activity;

    public CancelClickListener(ScoresActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
