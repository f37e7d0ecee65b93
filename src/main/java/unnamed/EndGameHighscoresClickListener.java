/*
 * Opens ScoresActivity from the end-of-game screen, with an explicit intent built on
 * FinDeJeuActivity's appContext and no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import fr.dravidex.notesdemusique.ScoresActivity;
import fr.dravidex.notesdemusique.FinDeJeuActivity;

/**
 * End of game: High scores opens the scores table.
 */
public class EndGameHighscoresClickListener implements View.OnClickListener {
    public final FinDeJeuActivity activity;

    public EndGameHighscoresClickListener(FinDeJeuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // HighscoresClickListener starts the same screen in the same way from the main menu.
        activity.startActivity(new Intent(activity.appContext, ScoresActivity.class));
    }
}
