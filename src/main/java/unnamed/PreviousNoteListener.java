package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.AideActivity;

/**
 * Help screen: steps back to the previous note of the clef.
 */
public class PreviousNoteListener implements View.OnClickListener {

	public final AideActivity activity;

	public PreviousNoteListener(AideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.currentIndex--;
		activity.refreshStaff();
	}
}
