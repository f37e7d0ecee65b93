package unnamed;

import fr.dravidex.notesdemusique.JeuActivity;

/**
 * Countdown before a survival game: the same countdown as the chronometer's.
 */
public class SurvivalModeTimer extends ChronometerModeTimer {

    public SurvivalModeTimer(JeuActivity activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
    }
}
