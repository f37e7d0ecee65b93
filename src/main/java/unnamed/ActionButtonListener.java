package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.BoutiqueActivity;

/**
 * Shop: restores the purchases, reading the products and the owned purchases again from the
 * store and refreshing the buttons.
 */
public class ActionButtonListener implements View.OnClickListener {

	public final BoutiqueActivity activity;

	public ActionButtonListener(BoutiqueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The refresh updates this shop, which InAppBillingHelper holds as its activity.
		new BillingConnection(InAppBillingHelper.getInstance()).refresh();
	}
}
