/*
 * Opens ApprendreActivity from the main menu, through an explicit intent built on the menu
 * activity's appContext.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import fr.dravidex.notesdemusique.ApprendreActivity;
import fr.dravidex.notesdemusique.NotesDeMusiqueActivity;

/**
 * Main menu: opens the lessons.
 */
public class MelodicChordsClickListener implements View.OnClickListener {
    public final NotesDeMusiqueActivity activity;

    public MelodicChordsClickListener(NotesDeMusiqueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No extras; the course number is chosen later, when LessonItemClickListener opens
        // CoursActivity.
        activity.startActivity(new Intent(activity.appContext, ApprendreActivity.class));
    }
}
