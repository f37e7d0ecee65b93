/*
 * Shows the details of game mode 2 in a message dialog through ModeActivity.openMessageDialog when
 * the bound view is clicked.
 */
package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.ModeActivity;
import fr.dravidex.notesdemusique.R;

/**
 * Shows the details of game mode 2.
 */
public class IntermediateDetailsClickListener implements View.OnClickListener {
    public final ModeActivity activity;

    public IntermediateDetailsClickListener(ModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The title is R.string.jeu_defi and the body R.string.mode_details_2, both read through
        // the activity at click time.
        ModeActivity.openMessageDialog(activity, activity.getString(R.string.jeu_defi),
                activity.getString(R.string.mode_details_2));
    }
}
