package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.AideActivity;

/**
 * Help screen: steps on to the next note of the clef.
 */
public class NextNoteListener implements View.OnClickListener {

	public final AideActivity activity;

	public NextNoteListener(AideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.currentIndex++;
		activity.refreshStaff();
	}
}
