/*
 * Launches the shared InAppBillingHelper purchase flow for the product id that
 * ResourceHelper.getProductId returns for this button's fixed key.
 */
package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.BoutiqueActivity;

/**
 * Shop: starts the purchase of the fifth product.
 */
public class FifthButtonListener implements View.OnClickListener {

	public final BoutiqueActivity activity;

	public FifthButtonListener(BoutiqueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The activity is used only as the source of the application context for the lookup.
		InAppBillingHelper.getInstance().launchPurchaseFlow(
				ResourceHelper.getProductId(activity.getApplicationContext(), "sdroccaifededomsepytkcap"));
	}
}
