package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.DicoAccordsActivity;

/**
 * Chord dictionary: opens the current chord in a new dictionary window (launchPackage passes its code).
 */
public class FirstButtonClickListener implements View.OnClickListener {
    public final DicoAccordsActivity activity;

    public FirstButtonClickListener(DicoAccordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.launchPackage(activity.getPackageName());
    }
}
