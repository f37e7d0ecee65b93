package unnamed;

import android.os.CountDownTimer;

import fr.dravidex.notesdemusique.JeuActivity;

/** The chronometer game's time limit: shows the seconds left and ends the game at zero. */
public class ChronometerLimitTimer extends CountDownTimer {
    public final JeuActivity activity;

    public ChronometerLimitTimer(JeuActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.scoreView.setText(String.valueOf((millisUntilFinished + 500) / 1000));
    }

    @Override
    public void onFinish() {
        activity.setStaffVisible(false);
        activity.openResults();
    }
}
