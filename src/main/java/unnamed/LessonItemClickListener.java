/*
 * Starts CoursActivity for the tapped row of the lesson list, passing the one-based course number
 * as the int extra "numCours".
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.notesdemusique.ApprendreActivity;
import fr.dravidex.notesdemusique.CoursActivity;

/**
 * Lesson list: the row at position p opens course number p + 1.
 */
public class LessonItemClickListener implements AdapterView.OnItemClickListener {

	public final ApprendreActivity activity;

	public LessonItemClickListener(ApprendreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Built on the activity itself rather than on an appContext field, unlike the menu
		// listeners.
		Intent intent = new Intent(activity, CoursActivity.class);
		// Positions are zero-based, so row 0 sends course 1 and row 3 sends course 4.
		intent.putExtra("numCours", position + 1);
		activity.startActivity(intent);
	}
}
