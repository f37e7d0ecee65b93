/*
 * Delays a dictation question's sound: ticks do nothing, and only onFinish plays either the whole
 * chord or the current note.
 */
package unnamed;

import android.os.CountDownTimer;

import fr.dravidex.notesdemusique.JeuActivity;

/** Short wait before a dictation question is played: the note to name, or the whole chord. */
public class SurvivalTimer extends CountDownTimer {
    public final JeuActivity activity;

    public SurvivalTimer(JeuActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        SoundPlayer player = activity.soundPlayer;
        // A late timer plays nothing when sound is off, no player exists or the game screen is
        // closing.
        if (!activity.soundEnabled || player == null || activity.isFinishing()) {
            return;
        }
        if (activity.gameState.isChordGame()) {
            activity.playQuestionSounds();
        } else if (activity.gameState.currentNote() != null) {
            StaffNote note = activity.gameState.currentNote();
            // The pitch goes through clampStreamIndex before playing, while the octave is used as
            // stored.
            player.playNote(player.clampStreamIndex(note.pitch), note.octave);
        }
    }
}
