/*
 * Click handler that opens TypeActivity's message dialog, with a title and a message taken from
 * two string resources.
 */
package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.TypeActivity;

public class TypeDialogClickListener implements View.OnClickListener {
    public final TypeActivity activity;

    public TypeDialogClickListener(TypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TypeActivity activity = this.activity;
        // Both strings are looked up at click time through getString, so they follow the current
        // configuration and locale.
        TypeActivity.showMessageDialogFor(activity,
                activity.getString(2131689763),
                this.activity.getString(2131689768));
    }
}
