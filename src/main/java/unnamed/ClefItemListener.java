package unnamed;

import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.notesdemusique.OptionsActivity;

/**
 * Clef spinner: stores the chosen clef code and rebuilds the note range spinners.
 */
public class ClefItemListener implements AdapterView.OnItemSelectedListener {
    // Stored clef code of each spinner entry (the reverse of OptionsActivity's restore mapping)
    public static final int[] CODES = {1, 2, 4, 5, 3};

    public final OptionsActivity options;

    public ClefItemListener(OptionsActivity options) {
        this.options = options;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        options.clef = CODES[position];
        options.setupSpinners();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
