/*
 * Drives the game-choice screens under Robolectric, from the type screen through the mode screen
 * to the options screen, then the countdown that hands GameParams to JeuActivity. The helpers read
 * the next started intent and its "ParametreJeu" extra. start clicks the start button and advances
 * the main looper 600 ms so the countdown ends. Further tests check that saved options come back
 * for the same type and mode, the number of choices the spinners and seek bars offer, and the
 * names of the note range in notation 2.
 */
package fr.dravidex.notesdemusique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppSettings;
import unnamed.DisplaySettings;
import unnamed.GameParams;

@RunWith(RobolectricTestRunner.class)
public class ChooseGameTest {

    /**
     * Fails unless the next started intent targets the expected class; reading it takes that
     * intent off the shadow's queue, so each started screen is checked once.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static GameParams params(Intent intent) {
        return (GameParams) intent.getSerializableExtra("ParametreJeu");
    }

    /**
     * Builds an options screen for one type and mode, then idles the main looper so posted work
     * runs before the test reads views.
     */
    private static OptionsActivity options(int type, int mode) {
        GameParams params = new GameParams();
        params.gameType = type;
        params.gameMode = mode;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OptionsActivity.class)
                .putExtra("ParametreJeu", params);
        OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return options;
    }

    /** Starts the countdown and returns the parameters handed to the game. */
    private static GameParams start(OptionsActivity options) {
        options.findViewById(R.id.boutonCommencer).performClick();
        // Right after the click, the loading layout is shown and the clef layout is gone; only
        // after 600 ms of looper time has JeuActivity been started.
        assertEquals(View.VISIBLE, options.findViewById(R.id.layout_loading).getVisibility());
        assertEquals(View.GONE, options.findViewById(R.id.layout_clef).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return params(next(options, JeuActivity.class));
    }

    @Test
    public void typeThenModeThenOptionsStartsTheGame() {
        TypeActivity type = Robolectric.buildActivity(TypeActivity.class).setup().get();
        type.findViewById(R.id.button_select_value_image).performClick();
        // The info image of type 3 opens a dialog with type_info_text_3; closing it with the
        // positive button must leave the stored adCounter at 1.
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(type.getString(R.string.type_info_text_3), shadowOf(info).getMessage().toString());
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(info.isShowing());
        assertEquals(1, new AppSettings(type).load().adCounter);

        // This button opens the mode screen, whose title comes from
        // title_activity_reconnaitre_accord.
        type.findViewById(R.id.button_select_value).performClick();
        Intent toModes = next(type, ModeActivity.class);
        ModeActivity modes = Robolectric.buildActivity(ModeActivity.class, toModes).setup().get();
        assertEquals(modes.getString(R.string.title_activity_reconnaitre_accord),
                ((TextView) modes.findViewById(R.id.texte_nomActivity)).getText().toString());
        modes.findViewById(R.id.btn_expertDetails).performClick();
        AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(modes.getString(R.string.mode_details_4), shadowOf(details).getMessage().toString());
        details.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(details.isShowing());

        // The expert button opens options carrying game type 3 from the type screen.
        modes.findViewById(R.id.btn_modeExpert).performClick();
        Intent toOptions = next(modes, OptionsActivity.class);
        assertEquals(3, params(toOptions).gameType);
        OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class, toOptions).setup().get();
        assertEquals(options.getString(R.string.jeu_accords),
                ((TextView) options.findViewById(R.id.titreOptionsJeu)).getText().toString());
        ((SeekBar) options.findViewById(R.id.seekbarAccord)).setProgress(2);
        // Seek bar progress 2 is labelled as 20 chords, and the same 20 reaches the game as
        // challengeChordCount.
        assertEquals("20 " + options.getString(R.string.accords_ligne_5),
                ((TextView) options.findViewById(R.id.texteAccords)).getText().toString());

        GameParams game = start(options);
        // Mode 4 comes from the expert button; with no chord type chosen, chordTypes is 1.
        assertEquals(3, game.gameType);
        assertEquals(4, game.gameMode);
        assertEquals(20, game.challengeChordCount);
        assertEquals(1, game.chordTypes);
        // The options screen finishes itself once the game has started.
        assertTrue(options.isFinishing());
    }

    @Test
    public void savedOptionsAreRestoredForTheSameTypeAndMode() {
        // Worked values: clef spinner position 3 gives clef 5, octave progress 1 gives 2 octaves,
        // minimum position 2 stays 2, and the untouched maximum is 13.
        OptionsActivity first = options(1, 1);
        ((Spinner) first.findViewById(R.id.spinnerCles)).setSelection(3);
        ((SeekBar) first.findViewById(R.id.seekBarNbNotes)).setProgress(1);
        // Idling after the octave change lets posted updates run before the minimum spinner is
        // set.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) first.findViewById(R.id.SpinnerPosMin)).setSelection(2);
        // The click ticks the ledger line box, which arrives as ledgerLineHint true.
        first.findViewById(R.id.helpLineCheckBox).performClick();
        GameParams game = start(first);
        assertEquals(5, game.clef);
        assertEquals(2, game.octaveCount);
        assertEquals(2, game.minNotePosition);
        assertEquals(13, game.maxNotePosition);
        assertTrue(game.ledgerLineHint);

        // A second screen with the same type and mode must show the saved selections, and starting
        // it again gives the same clef and hint.
        OptionsActivity again = options(1, 1);
        assertEquals(3, ((Spinner) again.findViewById(R.id.spinnerCles)).getSelectedItemPosition());
        assertEquals(1, ((SeekBar) again.findViewById(R.id.seekBarNbNotes)).getProgress());
        assertEquals(2, ((Spinner) again.findViewById(R.id.SpinnerPosMin)).getSelectedItemPosition());
        assertTrue(((CheckBox) again.findViewById(R.id.helpLineCheckBox)).isChecked());
        GameParams replay = start(again);
        assertTrue(replay.ledgerLineHint);
        assertEquals(5, replay.clef);
    }

    @Test
    public void unpaidShopOffersOnlyTheFreeChoices() {
        // Type 3 in mode 4 offers 2 chord type entries and a chord seek bar up to 4; type 1 in
        // mode 2 caps the challenge seek bar at 1.
        OptionsActivity chords = options(3, 4);
        assertEquals(2, ((Spinner) chords.findViewById(R.id.spinnerAccord)).getCount());
        assertEquals(4, ((SeekBar) chords.findViewById(R.id.seekbarAccord)).getMax());
        OptionsActivity chrono = options(1, 2);
        assertEquals(1, ((SeekBar) chrono.findViewById(R.id.seekbarDefi)).getMax());
    }

    @Test
    public void noteRangeIsNamedInTheChosenNotation() {
        // Notation 2 is saved before the screen opens, so the minimum range spinner lists 7
        // positions, the first named "F 4".
        AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
        DisplaySettings display = settings.load();
        display.notation = 2;
        settings.save(display);
        Spinner min = (Spinner) options(1, 1).findViewById(R.id.SpinnerPosMin);
        assertEquals(7, min.getCount());
        assertEquals("F 4", min.getItemAtPosition(0));
    }
}
