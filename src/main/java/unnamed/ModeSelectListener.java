/*
 * Sets ScoresActivity's mode filter from the second spinner's selection, then redraws the table
 * with ScoresActivity.refreshTable.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.notesdemusique.ScoresActivity;

/**
 * High scores: the game mode filter follows the second spinner (chrono 2, survival 3, challenge 4).
 */
public class ModeSelectListener implements AdapterView.OnItemSelectedListener {
    public final ScoresActivity activity;

    public ModeSelectListener(ScoresActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Offset by 2 so that no position maps to mode 1: position 0 gives chrono 2 and position 2
        // gives challenge 4.
        activity.modeFilter = position + 2;
        ScoresActivity.refreshTable(activity);
    }

    /**
     * With nothing selected, the filter and table stay unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
