/*
 * Opens a message dialog with the chronometer game's title and the mode 3 details text when its
 * view is clicked.
 */
package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.ModeActivity;
import fr.dravidex.notesdemusique.R;

/**
 * Shows the details of game mode 3.
 */
public class AdvancedDetailsClickListener implements View.OnClickListener {
    public final ModeActivity activity;

    public AdvancedDetailsClickListener(ModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both texts are read from resources at click time, so they follow the current locale.
        ModeActivity.openMessageDialog(activity, activity.getString(R.string.jeu_chrono),
                activity.getString(R.string.mode_details_3));
    }
}
