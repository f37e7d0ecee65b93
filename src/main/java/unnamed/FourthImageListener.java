/*
 * Opens the game type 4 information dialog through TypeActivity.showMessageDialogFor, reading its
 * title and text from string resources on each click.
 */
package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.R;
import fr.dravidex.notesdemusique.TypeActivity;

/**
 * Shows the information dialog of game type 4.
 */
public class FourthImageListener implements View.OnClickListener {
	public final TypeActivity activity;

	public FourthImageListener(TypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// R.string.title_activity_reconnaitre_tonalite is the title and R.string.type_info_text_4
		// the body, both looked up at click time.
		TypeActivity.showMessageDialogFor(activity, activity.getString(R.string.title_activity_reconnaitre_tonalite),
				activity.getString(R.string.type_info_text_4));
	}
}
