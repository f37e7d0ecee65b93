/*
 * Opens DicoAccordsActivity from the main menu, with the intent built on NotesDeMusiqueActivity's
 * appContext and started through the menu activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import fr.dravidex.notesdemusique.DicoAccordsActivity;
import fr.dravidex.notesdemusique.NotesDeMusiqueActivity;

/**
 * Main menu: opens the chord dictionary.
 */
public class HarmonicChordsClickListener implements View.OnClickListener {
    public final NotesDeMusiqueActivity activity;

    public HarmonicChordsClickListener(NotesDeMusiqueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No extras are set, so this click passes no chord and no game choice to the dictionary.
        activity.startActivity(new Intent(activity.appContext, DicoAccordsActivity.class));
    }
}
