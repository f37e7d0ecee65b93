package unnamed;

import android.content.DialogInterface;

import fr.dravidex.notesdemusique.ScoresActivity;

/**
 * High scores: OK in the erase confirmation deletes the scores of the chosen filters (the rows
 * shown) and lists the table again.
 */
public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ScoresActivity activity;

    public ConfirmClickListener(ScoresActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ScoresDbHelper database = new ScoresDbHelper(activity);
        database.open();
        // Same filter arguments as ScoresActivity.refreshTable.
        if ((activity.typeFilter == 1) || (activity.typeFilter == 2)) {
            database.deleteExtraScores(activity.typeFilter, activity.modeFilter, activity.clefFilter, 0, 0);
        } else {
            database.deleteExtraScores(activity.typeFilter, activity.modeFilter, 0, activity.chordTypeFilter, 0);
        }
        database.database.close();
        ScoresActivity.refreshTable(activity);
    }
}
