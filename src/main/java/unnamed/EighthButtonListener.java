/*
 * Starts the purchase flow of the shared InAppBillingHelper instance with the product id that
 * ResourceHelper.getProductId gives for a fixed key.
 */
package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.BoutiqueActivity;

/**
 * Shop: starts the purchase of the eighth product.
 */
public class EighthButtonListener implements View.OnClickListener {

	public final BoutiqueActivity activity;

	public EighthButtonListener(BoutiqueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The lookup takes the application context, and the key string is passed exactly as
		// written.
		InAppBillingHelper.getInstance().launchPurchaseFlow(
				ResourceHelper.getProductId(activity.getApplicationContext(), "midsdroccaepytkcap"));
	}
}
