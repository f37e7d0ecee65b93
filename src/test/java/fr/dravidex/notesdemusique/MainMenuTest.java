/*
 * One Robolectric test walks the main menu: each button must start its screen, the settings menu
 * item must open the preferences, and Back must ask before the app is left. Started intents are
 * read from the activity's shadow, and the quit dialog is answered through the latest AlertDialog.
 */
package fr.dravidex.notesdemusique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void eachButtonOpensItsScreenAndBackAsksBeforeLeaving() {
        NotesDeMusiqueActivity menu = Robolectric.buildActivity(NotesDeMusiqueActivity.class).setup().get();
        assertEquals(menu.getString(R.string.app_name),
                ((TextView) menu.findViewById(R.id.texte_nomActivity)).getText().toString());

        // Buttons and screens are paired by index, so both arrays need the same length and order.
        int[] buttons = {R.id.btn_notes_intervalles, R.id.btn_accords_melodiques, R.id.btn_accords_harmoniques,
                R.id.btn_tonalites, R.id.btn_parametresJeu, R.id.btn_highscores, R.id.btn_donate};
        Class<?>[] screens = {TypeActivity.class, ApprendreActivity.class, DicoAccordsActivity.class,
                AProposActivity.class, ParametresActivity.class, ScoresActivity.class, BoutiqueActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // Reading the next started activity removes it from the queue, so each pass sees only
            // the intent from its own click.
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        shadowOf(menu).clickMenuItem(R.id.action_settings);
        assertEquals(ParametresActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        // Back opens a confirmation instead of finishing; the negative answer has to keep the menu
        // open.
        menu.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        // The quit dialog's message is the quit title string.
        assertEquals(menu.getString(R.string.title_dialog_quit_app), shadowOf(quit).getMessage().toString());
        quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isFinishing());
    }
}
