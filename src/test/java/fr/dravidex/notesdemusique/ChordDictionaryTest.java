/*
 * Robolectric tests of the chord dictionary screen: a test picks a root note and a chord type on
 * two spinners, lets the main looper run so the selection listeners redraw the staff, and compares
 * the staff as text. staff() flattens the activity's staffNotes into "pitch/accidental" tokens,
 * and choose() sets both spinners and returns that text, so each assertion reads as one chord. The
 * tests also cover a chord code passed in the intent extras, the description dialog, and the
 * button that leaves the screen.
 */
package fr.dravidex.notesdemusique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.StaffNote;

@RunWith(RobolectricTestRunner.class)
public class ChordDictionaryTest {

    /** The chord on the staff as pitch/accidental pairs, e.g. "3/0 6/0 10/0" for D minor. */
    static String staff(DicoAccordsActivity dico) {
        StringBuilder text = new StringBuilder();
        for (StaffNote note : dico.staffNotes) {
            // The separator is added only once text exists, so there is never a leading space; an
            // empty staff gives "".
            text.append(text.length() == 0 ? "" : " ").append(note.pitch).append('/').append(note.accidental);
        }
        return text.toString();
    }

    static String choose(DicoAccordsActivity dico, int note, int type) {
        ((Spinner) dico.findViewById(R.id.note)).setSelection(note);
        ((Spinner) dico.findViewById(R.id.type)).setSelection(type);
        // setSelection only posts the listener work, so the looper must run before the staff is
        // read or the old chord would still be there.
        shadowOf(Looper.getMainLooper()).idle();
        return staff(dico);
    }

    @Test
    public void chosenChordIsDrawnPlayedAndDescribed() {
        DicoAccordsActivity dico = Robolectric.buildActivity(DicoAccordsActivity.class).setup().get();
        // Twelve roots and seven chord types; choose() indexes both from 0.
        assertEquals(12, ((Spinner) dico.findViewById(R.id.note)).getCount());
        assertEquals(7, ((Spinner) dico.findViewById(R.id.type)).getCount());
        // With no selection made, position 0 of each spinner is drawn: C major as pitches 1, 5, 8,
        // so a pitch is the root index plus one, then plus 4 and 7 semitones.
        assertEquals("1/0 5/0 8/0", staff(dico));

        // Root index 2 gives pitch 3; the minor third adds 3 (6) and the fifth adds 7 (10).
        assertEquals("3/0 6/0 10/0", choose(dico, 2, 1));
        assertEquals(5, dico.staffNotes.get(0).marker);
        // There is no assertion here: the play button only has to run without throwing.
        dico.findViewById(R.id.joueraccord).performClick();

        dico.findViewById(R.id.accordimage).performClick();
        // The dialog message opens with the chord name and its description and ends with one " -
        // name" line per staff note.
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(message, message.startsWith("Ré Mineur\n" + dico.getString(R.string.chord_desc_minor)));
        assertTrue(message, message.endsWith(" - Ré\n - Fa\n - La\n"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button has to dismiss the dialog once the looper has run.
        assertTrue(!ShadowAlertDialog.getLatestAlertDialog().isShowing());

        dico.findViewById(R.id.menuaccord).performClick();
        // The menu button leaves the screen by finishing the activity.
        assertTrue(dico.isFinishing());
    }

    @Test
    public void chordCodeInTheExtrasIsShownFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DicoAccordsActivity.class).putExtra("Code", "A_Min_1");
        DicoAccordsActivity dico = Robolectric.buildActivity(DicoAccordsActivity.class, intent).setup().get();
        assertEquals(9, ((Spinner) dico.findViewById(R.id.note)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) dico.findViewById(R.id.type)).getSelectedItemPosition());
        // Pitches wrap within 1 to 12: A is 10, 10 + 3 = 13 wraps to 1 (C), and 10 + 7 = 17 wraps
        // to 5 (E).
        assertEquals("10/0 1/0 5/0", staff(dico));
    }

    @Test
    public void alterationsFollowTheChordType() {
        DicoAccordsActivity dico = Robolectric.buildActivity(DicoAccordsActivity.class).setup().get();
        // Flats for lowered notes, sharps for raised ones (C minor 7, F# major 7, C augmented).
        assertEquals("1/0 4/1 8/0 11/1", choose(dico, 0, 4));
        // Going by these strings, accidental 1 marks a flat (E flat as 4/1) and 2 a sharp (F sharp
        // as 7/2).
        assertEquals("7/2 11/2 2/2 6/0", choose(dico, 6, 3));
        assertEquals("1/0 5/0 9/2", choose(dico, 0, 5));
        // A raised note that is a natural is written natural (F# major 7: E# is F; G# major: B# is C).
        assertEquals("9/2 1/0 4/2", choose(dico, 8, 0));
    }
}
