/*
 * Click handler that opens ModeActivity without a transition animation, passing new game
 * parameters whose game type is 4 under the ParametreJeu extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import fr.dravidex.notesdemusique.ModeActivity;
import fr.dravidex.notesdemusique.TypeActivity;

public class TypeToModeListener implements View.OnClickListener {
	public final TypeActivity activity;

	@Override
	public void onClick(View v) {
		final Intent intent = new Intent(activity.context, ModeActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

		// A fresh GameParams is built on each click, so no earlier choices are carried over.
		final GameParams params = new GameParams();
		params.gameType = 4;
		intent.putExtra("ParametreJeu", params);

		activity.startActivity(intent);
	}

	public TypeToModeListener(TypeActivity activity) {
		this.activity = activity;
	}
}
