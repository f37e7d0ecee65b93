/*
 * Opens TypeActivity from the main menu, with an explicit intent built on the menu activity's
 * appContext.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import fr.dravidex.notesdemusique.TypeActivity;
import fr.dravidex.notesdemusique.NotesDeMusiqueActivity;

/**
 * Main menu: opens the choice of game.
 */
public class IntervalsClickListener implements View.OnClickListener {
    public final NotesDeMusiqueActivity activity;

    public IntervalsClickListener(NotesDeMusiqueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No GameParams is sent; FirstButtonListener creates fresh parameters once a type is
        // picked on that screen.
        activity.startActivity(new Intent(activity.appContext, TypeActivity.class));
    }
}
