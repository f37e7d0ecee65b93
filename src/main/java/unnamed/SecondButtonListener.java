package unnamed;

import android.content.Intent;
import android.view.View;

import fr.dravidex.notesdemusique.BoutiqueActivity;
import fr.dravidex.notesdemusique.ModeActivity;
import fr.dravidex.notesdemusique.TypeActivity;

/**
 * TypeActivity: opens the mode screen with fresh parameters preset to game type 2.
 * BoutiqueActivity uses this name too: there it starts the purchase of its product.
 */
public class SecondButtonListener implements View.OnClickListener {
	public TypeActivity typeActivity;

	public SecondButtonListener(TypeActivity activity) {
		this.typeActivity = activity;
	}

	public BoutiqueActivity boutiqueActivity;

	public SecondButtonListener(BoutiqueActivity activity) {
		this.boutiqueActivity = activity;
	}

	@Override
	public void onClick(View v) {
		if (typeActivity != null) {
			final Intent intent = new Intent(typeActivity.context, ModeActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			final GameParams params = new GameParams();
			params.gameType = 2;
			intent.putExtra("ParametreJeu", params);
			typeActivity.startActivity(intent);
			return;
		}
		// BoutiqueActivity: starts the purchase of the second product
		InAppBillingHelper.getInstance().launchPurchaseFlow(
				ResourceHelper.getProductId(boutiqueActivity.getApplicationContext(), "secnonnanoitavitcased"));
	}
}
