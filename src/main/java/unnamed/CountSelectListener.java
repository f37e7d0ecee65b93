package unnamed;

import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.notesdemusique.ScoresActivity;

/**
 * High scores: the clef option filter (note games, codes 1 to 5) follows the third spinner.
 */
public class CountSelectListener implements AdapterView.OnItemSelectedListener {
    public final ScoresActivity activity;

    public CountSelectListener(ScoresActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.clefFilter = position + 1;
        ScoresActivity.refreshTable(activity);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
