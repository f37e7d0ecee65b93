package unnamed;

import fr.dravidex.notesdemusique.BoutiqueActivity;
import fr.dravidex.notesdemusique.TypeActivity;

/**
 * TypeActivity: opens the mode screen with fresh parameters preset to game type 2.
 * BoutiqueActivity: starts the purchase of the second product.
 */
public class SecondButtonListener extends FirstButtonListener {

	public SecondButtonListener(TypeActivity activity) {
		super(activity, null, 2, "secnonnanoitavitcased");
	}

	public SecondButtonListener(BoutiqueActivity activity) {
		super(null, activity, 2, "secnonnanoitavitcased");
	}
}
