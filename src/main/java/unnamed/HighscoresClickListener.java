/*
 * Opens ScoresActivity from the main menu, with an explicit intent built on the menu activity's
 * appContext and no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import fr.dravidex.notesdemusique.ScoresActivity;
import fr.dravidex.notesdemusique.NotesDeMusiqueActivity;

/**
 * Main menu: opens the high scores.
 */
public class HighscoresClickListener implements View.OnClickListener {
    public final NotesDeMusiqueActivity activity;

    public HighscoresClickListener(NotesDeMusiqueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The same screen is started with no filters passed, so its spinners decide what the table
        // shows.
        activity.startActivity(new Intent(activity.appContext, ScoresActivity.class));
    }
}
