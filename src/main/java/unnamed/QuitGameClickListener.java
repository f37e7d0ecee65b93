/*
 * Opens the end-of-game quit confirmation through FinDeJeuActivity's static helper, so leaving the
 * screen waits for the dialog's answer.
 */
package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.FinDeJeuActivity;

/**
 * End of game: Quit asks before leaving.
 */
public class QuitGameClickListener implements View.OnClickListener {
    public final FinDeJeuActivity activity;

    public QuitGameClickListener(FinDeJeuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FinDeJeuActivity.openQuitDialog(activity);
    }
}
