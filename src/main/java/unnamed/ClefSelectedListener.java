package unnamed;

import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.notesdemusique.AideActivity;

/**
 * Help screen: the clef chosen in the spinner (position 0 is clef 1) is loaded onto the staff.
 */
public class ClefSelectedListener implements AdapterView.OnItemSelectedListener {

	public final AideActivity activity;

	public ClefSelectedListener(AideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		activity.loadClef(pos + 1);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
