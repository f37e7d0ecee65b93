/*
 * Restarts play from the end screen with the same settings: a new JeuActivity intent carries the
 * activity's gameParams under "ParametreJeu", the key the game screen reads its parameters from.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import fr.dravidex.notesdemusique.JeuActivity;
import fr.dravidex.notesdemusique.FinDeJeuActivity;

/**
 * End of game: Replay starts the same game again with the same parameters.
 */
public class ReplayClickListener implements View.OnClickListener {
    public final FinDeJeuActivity activity;

    public ReplayClickListener(FinDeJeuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, JeuActivity.class);
        intent.putExtra("ParametreJeu", activity.gameParams);
        activity.startActivity(intent);
        // Finishing after starting the game removes the end screen, so going back from the new
        // game does not return to it.
        activity.finish();
    }
}
