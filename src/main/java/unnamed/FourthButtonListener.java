/*
 * Starts the shared InAppBillingHelper purchase flow when the bound button is clicked, using the
 * product id that ResourceHelper.getProductId returns for a fixed key.
 */
package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.BoutiqueActivity;

/**
 * Shop: starts the purchase of the fourth product.
 */
public class FourthButtonListener implements View.OnClickListener {

	public final BoutiqueActivity activity;

	public FourthButtonListener(BoutiqueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The key string is the only thing that sets this listener apart from FifthButtonListener
		// and EighthButtonListener.
		InAppBillingHelper.getInstance().launchPurchaseFlow(
				ResourceHelper.getProductId(activity.getApplicationContext(), "ifededomsepytkcap"));
	}
}
