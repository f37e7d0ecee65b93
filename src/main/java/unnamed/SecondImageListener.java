/*
 * Shows game type 2's information dialog through TypeActivity's static helper, with the string
 * title_activity_reconnaitre_intervalle as title and type_info_text_2 as message.
 */
package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.R;
import fr.dravidex.notesdemusique.TypeActivity;

/**
 * Shows the information dialog of game type 2.
 */
public class SecondImageListener implements View.OnClickListener {
	public final TypeActivity activity;

	public SecondImageListener(TypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		TypeActivity.showMessageDialogFor(activity, activity.getString(R.string.title_activity_reconnaitre_intervalle),
				activity.getString(R.string.type_info_text_2));
	}
}
