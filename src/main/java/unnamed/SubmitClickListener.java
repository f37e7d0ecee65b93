package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.ScoresActivity;

/**
 * High scores: the submit button lists the rows of the chosen filters.
 */
public class SubmitClickListener implements View.OnClickListener {
    public final ScoresActivity activity;

    public SubmitClickListener(ScoresActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ScoresActivity.refreshTable(activity);
    }
}
