package unnamed;

import fr.dravidex.notesdemusique.JeuActivity;

/** "No" in the quit dialog opened by the menu's Quit: the same as No after Back. */
public class MenuStayListener extends BackStayListener {

    public MenuStayListener(JeuActivity activity) {
        super(activity);
    }
}
