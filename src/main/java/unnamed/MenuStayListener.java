package unnamed;

import android.content.DialogInterface;

import fr.dravidex.notesdemusique.JeuActivity;

/** "No" in the quit dialog opened by the menu's Quit: closes the dialog and the game goes on. */
public class MenuStayListener implements DialogInterface.OnClickListener {
    public final JeuActivity activity;

    public MenuStayListener(JeuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
