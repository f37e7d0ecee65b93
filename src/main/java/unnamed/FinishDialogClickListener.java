/*
 * Dialog click handler that finishes the owning NotesDeMusiqueActivity, whichever button was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

import fr.dravidex.notesdemusique.NotesDeMusiqueActivity;

public class FinishDialogClickListener implements DialogInterface.OnClickListener {
    public final NotesDeMusiqueActivity activity;

    public FinishDialogClickListener(final NotesDeMusiqueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        // The which argument is ignored, so every button closes the activity.
        this.activity.finish();
    }
}
