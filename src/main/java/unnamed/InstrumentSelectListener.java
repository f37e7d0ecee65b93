/*
 * Sets ScoresActivity's type filter from the first spinner's selection, then redraws the table
 * through ScoresActivity.refreshTable.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.notesdemusique.ScoresActivity;

/**
 * High scores: the game type filter (types 1 to 4) follows the first spinner.
 */
public class InstrumentSelectListener implements AdapterView.OnItemSelectedListener {
    public final ScoresActivity activity;

    public InstrumentSelectListener(ScoresActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions start at 0 and game types at 1, so position 0 gives type 1 and position 3
        // gives type 4.
        activity.typeFilter = position + 1;
        ScoresActivity.refreshTable(activity);
    }

    /**
     * When nothing is selected, the current filter and table are left as they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
