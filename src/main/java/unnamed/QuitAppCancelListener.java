package unnamed;

import android.content.DialogInterface;

import fr.dravidex.notesdemusique.NotesDeMusiqueActivity;

/**
 * "No" in the quit dialog of the main menu: the menu stays.
 */
public class QuitAppCancelListener implements DialogInterface.OnClickListener {
    public final NotesDeMusiqueActivity activity;

    public QuitAppCancelListener(NotesDeMusiqueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
