package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.OptionsActivity;

/**
 * Help-line box: keeps the option in step with the box.
 */
public class HelpLineClickListener implements View.OnClickListener {
    public final OptionsActivity options;

    public HelpLineClickListener(OptionsActivity options) {
        this.options = options;
    }

    @Override
    public void onClick(View view) {
        options.ledgerLineHint = options.helpLineCheckBox.isChecked();
    }
}
