/*
 * Handles a tap on one of the answer choices in JeuActivity. It judges the tap against the marked
 * note, updates the counters and markers, plays feedback, shows the correct name, checks whether
 * the game is over, moves to the next note and starts the feedback timer.
 */
package unnamed;

import android.os.Vibrator;
import android.view.View;

import fr.dravidex.notesdemusique.JeuActivity;

public class GameChoiceClickListener implements View.OnClickListener {
    public final JeuActivity activity;
    public final int index;

    public GameChoiceClickListener(JeuActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        JeuActivity activity = this.activity;
        // index is this button's position, and noteIndices maps it to the pitch that is offered.
        int chosenPitch = activity.noteIndices.get(this.index);
        GameState gameState = activity.gameState;
        // If the game state, parameters or sound player is missing, the answer is not scored and
        // the screen is only refreshed.
        if (gameState != null && activity.parameters != null && activity.soundPlayer != null) {
            // Search the marked note in the sounds list
            boolean found = false;
            boolean endOfGame = false;
            int markedIndex = 0;
            int i = 0;
            while (i < gameState.notes.size() && !found) {
                // Only the first note with marker 4 is taken; if there is none, markedIndex stays
                // 0 and note 0 is judged.
                if (gameState.notes.get(i).marker == 4) {
                    markedIndex = i;
                    found = true;
                }
                ++i;
            }
            gameState.currentIndex = markedIndex;
            // Check answer
            StaffNote note = gameState.notes.get(gameState.currentIndex);
            // Sound to play
            int good;
            // A correct answer adds one to correctCount, sets the marker to 3 and keeps the note's
            // octave in good; a wrong answer adds one to wrongCount, sets the marker to 2 and sets
            // good to -1.
            if (chosenPitch == note.pitch) {
                gameState.correctCount = gameState.correctCount + 1;
                gameState.notes.get(gameState.currentIndex).marker = 3;
                good = note.octave;
            } else {
                gameState.wrongCount = gameState.wrongCount + 1;
                gameState.notes.get(gameState.currentIndex).marker = 2;
                good = -1;
            }
            // answerCount goes up on every scored tap, right or wrong.
            gameState.answerCount = gameState.answerCount + 1;
            // Feedback (sound and vibration)
            if (activity.soundEnabled) {
                if (activity.parameters.gameType == 2) {
                    if (good > 0) {
                        if (activity.hintEnabled) {
                            activity.soundPlayer.playSuccessOrFailure(true);
                        }
                    } else if (activity.vibrationEnabled) {
                        activity.soundPlayer.playSuccessOrFailure(false);
                    }
                } else {
                    SoundPlayer soundPlayer = activity.soundPlayer;
                    // The chosen pitch is clamped to a valid stream index before it is played,
                    // with good passed along.
                    soundPlayer.playNote(soundPlayer.clampStreamIndex(chosenPitch), good);
                }
            }
            if (activity.tabNoteEnabled) {
                Vibrator vibrator = activity.vibrator;
                if (vibrator != null) {
                    vibrator.vibrate(50L);
                }
            }
            // Display the good result
            NoteNameFormatter formatter = new NoteNameFormatter(activity.context, activity.notationMode);
            StaffNote currentNote = activity.gameState.currentNote();
            if (currentNote != null) {
                activity.resultText = formatter.format(currentNote.pitch);
            }
            // good is -1 for a wrong answer, so resultCorrect is true for any correct answer,
            // including one whose octave is 0.
            activity.resultCorrect = good >= 0;
            // Big staff result
            if (activity.parameters.gameType == 2) {
                activity.gameState.currentNote().revealed = true;
            }
            GameParams parameters = activity.parameters;
            boolean gameOver = false;
            // In gameMode 3 the first wrong answer ends the game; in gameMode 4 the game ends once
            // answerCount reaches challengeNoteCount, so with a count of 10 the tenth answer
            // triggers the results.
            if (parameters.gameMode == 3) {
                if (good < 0) {
                    gameOver = true;
                }
            } else if (parameters.gameMode == 4) {
                if (activity.gameState.answerCount >= parameters.challengeNoteCount) {
                    gameOver = true;
                }
            }
            if (gameOver) {
                activity.setStaffVisible(false);
                activity.openResults();
            }
            // Moves to the next note; after the last note it wraps to 0 and flags endOfGame for
            // the feedback timer.
            gameState.currentIndex = gameState.currentIndex + 1;
            if (gameState.currentIndex >= gameState.notes.size()) {
                gameState.currentIndex = 0;
                endOfGame = true;
            }
            activity.startFeedbackTimer(endOfGame);
        }
        // Called on every tap, whether or not the answer was scored.
        activity.refreshScreen();
    }
}
