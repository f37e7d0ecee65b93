/*
 * Starts one shop purchase: the key goes through ResourceHelper.getProductId, which returns it
 * unchanged, and the resulting id goes to the shared billing helper's purchase flow.
 */
package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.BoutiqueActivity;

/**
 * Shop: starts the purchase of the sixth product.
 */
public class SixthButtonListener implements View.OnClickListener {

	public final BoutiqueActivity activity;

	public SixthButtonListener(BoutiqueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		InAppBillingHelper.getInstance().launchPurchaseFlow(
				ResourceHelper.getProductId(activity.getApplicationContext(), "7sdroccaepytkcap"));
	}
}
