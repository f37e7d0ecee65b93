package unnamed;

import android.content.Intent;
import android.view.View;

import fr.dravidex.notesdemusique.BoutiqueActivity;
import fr.dravidex.notesdemusique.ModeActivity;
import fr.dravidex.notesdemusique.TypeActivity;

/**
 * TypeActivity: opens the mode screen with fresh parameters preset to game type 1.
 * BoutiqueActivity uses this name too: there it starts the purchase of its product.
 * SecondButtonListener and ThirdButtonListener do the same for their type and product.
 */
public class FirstButtonListener implements View.OnClickListener {
	public TypeActivity typeActivity;
	public BoutiqueActivity boutiqueActivity;
	public final int gameType;
	public final String productKey;

	public FirstButtonListener(TypeActivity activity) {
		this(activity, null, 1, "nod");
	}

	public FirstButtonListener(BoutiqueActivity activity) {
		this(null, activity, 1, "nod");
	}

	protected FirstButtonListener(TypeActivity typeActivity, BoutiqueActivity boutiqueActivity, int gameType,
			String productKey) {
		this.typeActivity = typeActivity;
		this.boutiqueActivity = boutiqueActivity;
		this.gameType = gameType;
		this.productKey = productKey;
	}

	@Override
	public void onClick(View v) {
		if (typeActivity != null) {
			final Intent intent = new Intent(typeActivity.context, ModeActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			final GameParams params = new GameParams();
			params.gameType = gameType;
			intent.putExtra("ParametreJeu", params);
			typeActivity.startActivity(intent);
			return;
		}
		// BoutiqueActivity: starts the purchase of this button's product
		InAppBillingHelper.getInstance().launchPurchaseFlow(
				ResourceHelper.getProductId(boutiqueActivity.getApplicationContext(), productKey));
	}
}
