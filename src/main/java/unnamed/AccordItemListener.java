/*
 * Keeps OptionsActivity's chord type in step with the spinner; an empty selection leaves the last
 * stored type in place.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import fr.dravidex.notesdemusique.OptionsActivity;

/**
 * Chord type spinner: stores the chord type value of the chosen entry.
 */
public class AccordItemListener implements AdapterView.OnItemSelectedListener {
    public final OptionsActivity options;

    public AccordItemListener(OptionsActivity options) {
        this.options = options;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes accordTypeValues, so the spinner's entries must stay in the same order
        // as that list.
        options.accordType = (Integer) options.accordTypeValues.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
