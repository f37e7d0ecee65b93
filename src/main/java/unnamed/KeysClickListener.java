/*
 * Opens AProposActivity from the main menu, with an explicit intent built on the menu activity's
 * appContext.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import fr.dravidex.notesdemusique.AProposActivity;
import fr.dravidex.notesdemusique.NotesDeMusiqueActivity;

/**
 * Main menu: opens the about screen.
 */
public class KeysClickListener implements View.OnClickListener {
    public final NotesDeMusiqueActivity activity;

    public KeysClickListener(NotesDeMusiqueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Started through the menu activity, with no extras and no flags.
        activity.startActivity(new Intent(activity.appContext, AProposActivity.class));
    }
}
