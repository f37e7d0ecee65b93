package unnamed;

import android.content.DialogInterface;

import fr.dravidex.notesdemusique.FinDeJeuActivity;

/**
 * End of game: No in the quit dialog stays on the screen.
 */
public class QuitGameCancelListener implements DialogInterface.OnClickListener {
    public final FinDeJeuActivity activity;

    public QuitGameCancelListener(FinDeJeuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
