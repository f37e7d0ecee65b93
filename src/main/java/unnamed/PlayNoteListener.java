package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.AideActivity;

/**
 * Help screen: plays the note shown on the staff.
 */
public class PlayNoteListener implements View.OnClickListener {

	public final AideActivity activity;

	public PlayNoteListener(AideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AideActivity.playCurrentNote(activity);
	}
}
