package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.AProposActivity;

/**
 * About screen: the back button closes the screen, as Back does.
 */
public class BackButtonListener implements View.OnClickListener {

	public final AProposActivity activity;

	public BackButtonListener(AProposActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
