package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.DicoAccordsActivity;

/**
 * Chord dictionary: the composition button shows the chord's name, description and notes.
 */
public class FirstImageButtonClickListener implements View.OnClickListener {
    public final DicoAccordsActivity activity;

    public FirstImageButtonClickListener(DicoAccordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showChordDialog();
    }
}
