/*
 * Tests of the game screen for note reading (type 1), note dictation (type 2) and chord reading
 * (type 3), in the modes the test names cover: training (1), chronometer (2), survival (3) and
 * challenge (4). play() starts the screen with the parameters in the intent extras. The tests
 * answer by pressing the pad button whose label equals, or differs from, the current question's
 * name as NoteNameFormatter writes it, and they advance the looper clock with idle() to get past
 * countdowns, delays and the chronometer. The last test drives GameState directly, without the
 * screen.
 */
package fr.dravidex.notesdemusique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.Clef;
import unnamed.GameParams;
import unnamed.GameState;
import unnamed.NoteNameFormatter;
import unnamed.Question;
import unnamed.StaffNote;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    /**
     * Indexed by chordType - 1, so chord types run from 1 to 7 and this order decides which suffix
     * each type gets.
     */
    private static final int[] SUFFIX = {R.string.accord_maj, R.string.accord_min, R.string.accord_7,
            R.string.accord_maj_7, R.string.accord_min_7, R.string.accord_aug, R.string.accord_dim};

    private static GameParams params(int type, int mode) {
        GameParams params = new GameParams();
        params.gameType = type;
        params.gameMode = mode;
        params.clef = 1;
        params.octaveCount = 2;
        params.maxNotePosition = 13;
        params.chordTypes = 7;
        params.minuteCount = 1;
        params.challengeChordCount = 2;
        // Every mode's fields are filled in, so one helper serves all tests; callers change only
        // the fields they need.
        return params;
    }

    private static JeuActivity play(GameParams params) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JeuActivity.class).putExtra("ParametreJeu", params);
        return Robolectric.buildActivity(JeuActivity.class, intent).setup().get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The answer button showing this text, or one showing another text. */
    private static Button button(JeuActivity game, String text, boolean same) {
        LinearLayout pad = game.findViewById(R.id.jeu_clavier);
        for (int i = 0; i < pad.getChildCount(); i++) {
            Button button = (Button) pad.getChildAt(i);
            if (button.getText().toString().equals(text) == same) {
                return button;
            }
        }
        throw new AssertionError(text);
    }

    private static String noteName(JeuActivity game) {
        return new NoteNameFormatter(game, 1).format(game.gameState.currentNote().pitch);
    }

    private static String chordName(JeuActivity game) {
        Question chord = game.gameState.currentQuestion;
        // The chord's name is its root name, a space, then the suffix string, and it must equal a
        // pad label exactly.
        return new NoteNameFormatter(game, 1).format(chord.note) + " " + game.getString(SUFFIX[chord.chordType - 1]);
    }

    private static Intent results(JeuActivity game) {
        // This intent is removed from the queue, so each game's results can be read only once.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(FinDeJeuActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(game.isFinishing());
        return intent;
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void noteReadingTrainingCountsAnswersAndQuitsFromTheMenu() {
        JeuActivity game = play(params(1, 1));
        assertEquals(View.VISIBLE, game.findViewById(R.id.jeu_portee).getVisibility());
        LinearLayout pad = game.findViewById(R.id.jeu_clavier);
        // Note reading shows seven pad buttons, from "Do" to "Si".
        assertEquals(7, pad.getChildCount());
        assertEquals("Do", ((Button) pad.getChildAt(0)).getText().toString());
        assertEquals("Si", ((Button) pad.getChildAt(6)).getText().toString());

        StaffNote first = game.gameState.currentNote();
        button(game, noteName(game), true).performClick();
        assertEquals(3, first.marker);
        assertEquals(4, game.gameState.currentNote().marker);
        button(game, noteName(game), false).performClick();
        // The looper runs 200 ms of delayed work after the wrong answer before the counts are
        // read.
        idle(200);
        assertEquals(1, game.gameState.correctCount);
        assertEquals(1, game.gameState.wrongCount);
        // The score label is "right/total - percent%": 1 of 2 is 50%.
        assertEquals("1/2 - 50%", ((TextView) game.findViewById(R.id.jeu_score)).getText().toString());

        shadowOf(game).clickMenuItem(R.id.menu_jeu_aide);
        assertEquals(AideActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        // Quitting from the menu and from Back both ask first; the negative answer keeps the game
        // and the positive one finishes it.
        shadowOf(game).clickMenuItem(R.id.menu_jeu_quitter);
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(game.isFinishing());
        game.onBackPressed();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(game.isFinishing());
    }

    @Test
    public void survivalStartsAfterItsCountdownAndEndsAtTheFirstWrongAnswer() {
        JeuActivity game = play(params(1, 3));
        // During the survival countdown the staff is gone and the pad is disabled; 6100 ms gets
        // past that countdown.
        assertEquals(View.GONE, game.findViewById(R.id.jeu_portee).getVisibility());
        assertFalse(((LinearLayout) game.findViewById(R.id.jeu_clavier)).getChildAt(0).isEnabled());
        idle(6100);
        assertEquals(View.VISIBLE, game.findViewById(R.id.jeu_portee).getVisibility());
        button(game, noteName(game), true).performClick();
        assertFalse(game.isFinishing());
        // The first wrong answer ends a survival game at once, with no idle needed: 1 right and 1
        // wrong make 50.0%, and the start timestamp is passed on.
        button(game, noteName(game), false).performClick();
        Intent end = results(game);
        assertEquals(1, end.getIntExtra("score_nbOK", -1));
        assertEquals(1, end.getIntExtra("score_nbNOK", -1));
        assertEquals(50.0, end.getDoubleExtra("score_pourcentage", -1), 0.001);
        assertTrue(end.getLongExtra("timestampDebModeSurvie", 0) > 0);
    }

    @Test
    public void chordReadingChallengeEndsAfterItsCount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JeuActivity.class).putExtra("ParametreJeu", params(3, 4));
        // The pause and resume cycle runs before the sound map is checked, so the loaded sounds
        // must still be registered afterwards.
        JeuActivity game = Robolectric.buildActivity(JeuActivity.class, intent).setup().pause().resume().get();
        assertTrue(game.soundPlayer.soundIdMap.containsKey("7_1"));
        idle(6100);
        button(game, chordName(game), true).performClick();
        idle(200);
        assertEquals(1, game.gameState.correctCount);
        // Chord reading offers four chord names on the pad.
        assertEquals(4, ((LinearLayout) game.findViewById(R.id.jeu_clavier)).getChildCount());
        // With challengeChordCount 2, this second answer has to end the game even though it is
        // wrong.
        button(game, chordName(game), false).performClick();
        Intent end = results(game);
        assertEquals(1, end.getIntExtra("score_nbNOK", -1));
    }

    @Test
    public void noteDictationPlaysTheNoteAndTheChronometerEndsTheGame() {
        JeuActivity game = play(params(2, 2));
        idle(6100);
        // Beyond the countdown, a further 1100 ms passes before the hidden note's sound, named
        // "t<pitch>_<octave>", must have been played.
        idle(1100);
        StaffNote note = game.gameState.currentNote();
        assertFalse(note.isVisible());
        int sound = game.getResources().getIdentifier("t" + note.pitch + "_" + note.octave, "raw", game.getPackageName());
        assertTrue(shadowOf(game.soundPlayer.soundPool).wasResourcePlayed(sound));
        button(game, noteName(game), true).performClick();
        // A right dictation answer shows the note and plays the success sound.
        assertTrue(note.isVisible());
        assertTrue(shadowOf(game.soundPlayer.soundPool).wasResourcePlayed(R.raw.success));
        idle(30000);
        // With minuteCount 1 the chronometer reads 30, within 1, at the halfway point, and the
        // next 31 s end the game with the one right answer.
        assertEquals(30, Integer.parseInt(((TextView) game.findViewById(R.id.jeu_chrono)).getText().toString()), 1);
        idle(31000);
        assertEquals(1, results(game).getIntExtra("score_nbOK", -1));
    }

    @Test
    public void questionsStayWithinTheChosenRangeAndChordTypes() {
        GameParams params = params(1, 1);
        params.clef = 2;
        params.minNotePosition = 3;
        // Positions 3 to 6 on the bass clef; since a higher index here gives a lower position
        // value, the bounds are checked in reverse order below.
        params.maxNotePosition = 6;
        GameState notes = new GameState(RuntimeEnvironment.getApplication(), params);
        Clef bass = new Clef(2, 2);
        // Fifty rounds sample the random choice; any note outside the range fails the test.
        for (int round = 0; round < 50; round++) {
            notes.prepareNextQuestion();
            for (StaffNote note : notes.notes) {
                assertTrue(note.position <= bass.getNote(3).position && note.position >= bass.getNote(6).position);
            }
        }
        params = params(4, 1);
        params.chordTypes = 2;
        GameState chords = new GameState(RuntimeEnvironment.getApplication(), params);
        for (int round = 0; round < 50; round++) {
            // Question(0, 0) never matches, since notes and chord types start at 1, so each of the
            // 50 checks counts as wrong.
            chords.checkAnswer(new Question(0, 0));
            chords.prepareNextQuestion();
            Question chord = chords.currentQuestion;
            // With chordTypes set to 2, every question must come out as chord type 2.
            assertEquals(2, chord.chordType);
            // The second staff note is the root plus 3 semitones, wrapped within 1 to 12: root 11
            // gives (10 + 3) % 12 + 1 = 2.
            assertEquals((chord.note - 1 + 3) % 12 + 1, chords.notes.get(1).pitch);
            assertFalse(chords.notes.get(0).isVisible());
        }
        assertEquals(50, chords.wrongCount);
    }
}
