package unnamed;

import fr.dravidex.notesdemusique.JeuActivity;

/** "Yes" in the quit dialog opened by the menu's Quit: the same as Yes after Back. */
public class MenuQuitListener extends BackQuitListener {

    public MenuQuitListener(JeuActivity activity) {
        super(activity);
    }
}
