/*
 * Starts BoutiqueActivity when the bound view is clicked, building an explicit intent on the menu
 * activity's appContext.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import fr.dravidex.notesdemusique.BoutiqueActivity;
import fr.dravidex.notesdemusique.NotesDeMusiqueActivity;

/**
 * Main menu: opens the shop.
 */
public class DonateClickListener implements View.OnClickListener {
    public final NotesDeMusiqueActivity activity;

    public DonateClickListener(NotesDeMusiqueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The intent carries no extras and no flags.
        activity.startActivity(new Intent(activity.appContext, BoutiqueActivity.class));
    }
}
