/*
 * Opens a message dialog through ModeActivity.openMessageDialog when the details control of game
 * mode 4 is clicked, with its title and body read from string resources.
 */
package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.ModeActivity;
import fr.dravidex.notesdemusique.R;

/**
 * Shows the details of game mode 4.
 */
public class ExpertDetailsClickListener implements View.OnClickListener {
    public final ModeActivity activity;

    public ExpertDetailsClickListener(ModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // R.string.jeu_accords gives the title and R.string.mode_details_4 the body, both resolved
        // at click time.
        ModeActivity.openMessageDialog(activity, activity.getString(R.string.jeu_accords),
                activity.getString(R.string.mode_details_4));
    }
}
