package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.DicoAccordsActivity;

/**
 * Chord dictionary: the menu button goes back to the main menu.
 */
public class SecondButtonClickListener implements View.OnClickListener {
    public final DicoAccordsActivity activity;

    public SecondButtonClickListener(DicoAccordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
