package unnamed;

import android.content.Intent;
import android.view.View;

import fr.dravidex.notesdemusique.BoutiqueActivity;
import fr.dravidex.notesdemusique.ModeActivity;
import fr.dravidex.notesdemusique.TypeActivity;

/**
 * TypeActivity: opens the mode screen with fresh parameters preset to game type 1.
 * BoutiqueActivity uses this name too: there it starts the purchase of its product.
 */
public class FirstButtonListener implements View.OnClickListener {
	public TypeActivity typeActivity;

	public FirstButtonListener(TypeActivity activity) {
		this.typeActivity = activity;
	}

	public BoutiqueActivity boutiqueActivity;

	public FirstButtonListener(BoutiqueActivity activity) {
		this.boutiqueActivity = activity;
	}

	@Override
	public void onClick(View v) {
		if (typeActivity != null) {
			final Intent intent = new Intent(typeActivity.context, ModeActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			final GameParams params = new GameParams();
			params.gameType = 1;
			intent.putExtra("ParametreJeu", params);
			typeActivity.startActivity(intent);
			return;
		}
		// BoutiqueActivity: starts the purchase of the first product
		InAppBillingHelper.getInstance().launchPurchaseFlow(
				ResourceHelper.getProductId(boutiqueActivity.getApplicationContext(), "nod"));
	}
}
