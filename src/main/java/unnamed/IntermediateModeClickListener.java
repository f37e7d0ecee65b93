/*
 * Writes game mode 2 into ModeActivity's shared GameParams, then starts OptionsActivity without
 * animation, with those parameters as the "ParametreJeu" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import fr.dravidex.notesdemusique.ModeActivity;
import fr.dravidex.notesdemusique.OptionsActivity;

/**
 * Opens the options screen for game mode 2, carrying the game parameters on.
 */
public class IntermediateModeClickListener implements View.OnClickListener {
    public final ModeActivity activity;

    public IntermediateModeClickListener(ModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.appContext, OptionsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Overwrites the mode on the activity's own object, so a later mode click replaces it,
        // while the game type chosen earlier stays.
        activity.gameParams.gameMode = 2;
        // The full GameParams goes along under the key that FirstButtonListener also uses.
        intent.putExtra("ParametreJeu", activity.gameParams);
        activity.startActivity(intent);
    }
}
