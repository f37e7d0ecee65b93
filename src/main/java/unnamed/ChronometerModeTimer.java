package unnamed;

import android.os.CountDownTimer;

import fr.dravidex.notesdemusique.JeuActivity;

/**
 * Countdown before a chronometer game: shows the seconds left in place of the staff, then shows the
 * staff and starts the game (and the first dictation sound).
 */
public class ChronometerModeTimer extends CountDownTimer {
    public final JeuActivity activity;

    public ChronometerModeTimer(JeuActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.placeholderView.setText(String.valueOf((millisUntilFinished + 500) / 1000));
    }

    @Override
    public void onFinish() {
        JeuActivity.showStaff(activity, true);
        activity.refreshScreen();
        JeuActivity.startGame(activity);
        if (activity.parameters.gameType == 2 || activity.parameters.gameType == 4) {
            activity.startSurvivalTimer();
        }
    }
}
