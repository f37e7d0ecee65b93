/*
 * Sets game mode 4 on the ModeActivity's shared GameParams, then starts OptionsActivity without
 * animation, with those parameters attached as the "ParametreJeu" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import fr.dravidex.notesdemusique.ModeActivity;
import fr.dravidex.notesdemusique.OptionsActivity;

/**
 * Opens the options screen for game mode 4, carrying the game parameters on.
 */
public class ExpertModeClickListener implements View.OnClickListener {
    public final ModeActivity activity;

    public ExpertModeClickListener(ModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.appContext, OptionsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Written into the activity's own params object, so it stays set there until another mode
        // listener overwrites it; gameType from the previous screen is kept.
        activity.gameParams.gameMode = 4;
        // The whole GameParams travels under the same key that FirstButtonListener uses to open
        // ModeActivity.
        intent.putExtra("ParametreJeu", activity.gameParams);
        activity.startActivity(intent);
    }
}
