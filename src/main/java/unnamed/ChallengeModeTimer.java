package unnamed;

import fr.dravidex.notesdemusique.JeuActivity;

/**
 * Countdown before a challenge game: the same countdown as the chronometer's.
 */
public class ChallengeModeTimer extends ChronometerModeTimer {

    public ChallengeModeTimer(JeuActivity activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
    }
}
