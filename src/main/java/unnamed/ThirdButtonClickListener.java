package unnamed;

import android.view.View;
import android.widget.Toast;

import fr.dravidex.notesdemusique.DicoAccordsActivity;

/**
 * Chord dictionary: shows the code of the current chord (as passed under "Code").
 */
public class ThirdButtonClickListener implements View.OnClickListener {
    public final DicoAccordsActivity activity;

    public ThirdButtonClickListener(DicoAccordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.chordManager.chord != null) {
            Toast.makeText(activity, activity.chordManager.chord.code, Toast.LENGTH_LONG).show();
        }
    }
}
