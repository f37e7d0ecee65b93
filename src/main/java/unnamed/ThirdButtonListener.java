package unnamed;

import fr.dravidex.notesdemusique.BoutiqueActivity;
import fr.dravidex.notesdemusique.TypeActivity;

/**
 * TypeActivity: opens the mode screen with fresh parameters preset to game type 3.
 * BoutiqueActivity: starts the purchase of the third product.
 */
public class ThirdButtonListener extends FirstButtonListener {

	public ThirdButtonListener(TypeActivity activity) {
		super(activity, null, 3, "onorhcsetunimkcap");
	}

	public ThirdButtonListener(BoutiqueActivity activity) {
		super(null, activity, 3, "onorhcsetunimkcap");
	}
}
