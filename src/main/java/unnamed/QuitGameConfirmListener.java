package unnamed;

import android.content.DialogInterface;

import fr.dravidex.notesdemusique.FinDeJeuActivity;

/**
 * End of game: Yes in the quit dialog leaves the screen.
 */
public class QuitGameConfirmListener implements DialogInterface.OnClickListener {
    public final FinDeJeuActivity activity;

    public QuitGameConfirmListener(FinDeJeuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
