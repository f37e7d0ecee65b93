package unnamed;

import android.view.View;

import fr.dravidex.notesdemusique.OptionsActivity;

/**
 * Start: takes the chosen note range, counts towards the interstitial and starts the countdown
 * that saves the options and opens the game.
 */
public class StartClickListener implements View.OnClickListener {
    public final OptionsActivity options;

    public StartClickListener(OptionsActivity options) {
        this.options = options;
    }

    @Override
    public void onClick(View view) {
        options.minNotePosition = options.minPosSpinner.getSelectedItemPosition();
        options.maxNotePosition = options.maxPosSpinner.getSelectedItemPosition();
        options.showInterstitialAd();
        OptionsActivity.startCountdown(options);
    }
}
