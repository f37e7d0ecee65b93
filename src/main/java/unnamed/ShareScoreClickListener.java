package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.FinDeJeuActivity;

/**
 * End of game: Share sends the result as text through a chooser.
 */
public class ShareScoreClickListener implements View.OnClickListener {
    public final FinDeJeuActivity activity;

    public ShareScoreClickListener(FinDeJeuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FinDeJeuActivity.openShareChooser(activity);
    }
}
