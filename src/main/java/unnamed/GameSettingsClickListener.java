/*
 * Opens ParametresActivity from the main menu, with an explicit intent built on the menu
 * activity's appContext.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import fr.dravidex.notesdemusique.ParametresActivity;
import fr.dravidex.notesdemusique.NotesDeMusiqueActivity;

/**
 * Main menu: opens the preferences.
 */
public class GameSettingsClickListener implements View.OnClickListener {
    public final NotesDeMusiqueActivity activity;

    public GameSettingsClickListener(NotesDeMusiqueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Nothing is passed along, unlike the game screens, which hand over "ParametreJeu".
        activity.startActivity(new Intent(activity.appContext, ParametresActivity.class));
    }
}
