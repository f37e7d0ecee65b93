package unnamed;

import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.notesdemusique.ScoresActivity;

/**
 * High scores: the chord type filter (chord games, types 1 to 7) follows the fourth spinner.
 */
public class GradeSelectListener implements AdapterView.OnItemSelectedListener {
    public final ScoresActivity activity;

    public GradeSelectListener(ScoresActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.chordTypeFilter = position + 1;
        ScoresActivity.refreshTable(activity);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
