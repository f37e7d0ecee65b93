package unnamed;

import android.os.CountDownTimer;

import fr.dravidex.notesdemusique.JeuActivity;

/**
 * Pause after an answer, buttons disabled. Then either the next note of the round is marked to
 * be named, or (newQuestion) a new round or chord is drawn; in dictation its sound follows.
 */
public class FeedbackTimer extends CountDownTimer {
    public final JeuActivity activity;
    public final boolean newQuestion;

    public FeedbackTimer(JeuActivity activity, long millisInFuture, long countDownInterval, boolean newQuestion) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.newQuestion = newQuestion;
        JeuActivity.enableButtons(activity, false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (activity.isFinishing()) {
            return;
        }
        GameState state = activity.gameState;
        if (newQuestion) {
            state.prepareNextQuestion();
            activity.initQuestions(true);
        } else if (state.currentNote() != null) {
            state.currentNote().marker = 4;
        }
        JeuActivity.enableButtons(activity, true);
        activity.refreshScreen();
        if (state.isDictation()) {
            activity.startSurvivalTimer();
        }
    }
}
