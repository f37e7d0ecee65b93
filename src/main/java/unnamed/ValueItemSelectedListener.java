package unnamed;

import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.notesdemusique.DicoAccordsActivity;

/**
 * Chord dictionary: choosing a chord type draws the chord again.
 */
public class ValueItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final DicoAccordsActivity activity;

    public ValueItemSelectedListener(DicoAccordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        DicoAccordsActivity.updateChord(activity);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
