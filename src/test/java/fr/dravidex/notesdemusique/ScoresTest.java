/*
 * Tests of the scores table: EndGameTest.endGame() stores three games first, then ScoresActivity
 * is opened and its rows are compared against the spinner filters and the erase confirmation.
 * choose() sets one filter spinner, lets the looper run the selection listener, then presses
 * submit to reload the table. cell() reads the text of one column of one row, where row 0 is the
 * header, so a table with n scores has n + 1 children.
 */
package fr.dravidex.notesdemusique;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.GameParams;

@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

    static void choose(ScoresActivity scores, int spinner, int position) {
        ((Spinner) scores.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        scores.findViewById(R.id.scores_table_header_submit_top).performClick();
    }

    static String cell(TableLayout table, int row, int column) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    @Test
    public void rowsFollowTheFiltersAndEraseAsksFirst() {
        // Two note-reading chronometer games (7/10 and 9/10) and one chord-reading game (4/5)
        // stored with clef 0 and chord type 2.
        EndGameTest.endGame(EndGameTest.params(1, 2), 7, 3, 0);
        EndGameTest.endGame(EndGameTest.params(1, 2), 9, 1, 0);
        GameParams chords = EndGameTest.params(3, 2);
        chords.clef = 0;
        chords.chordTypes = 2;
        EndGameTest.endGame(chords, 4, 1, 0);

        ScoresActivity scores = Robolectric.buildActivity(ScoresActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TableLayout table = scores.findViewById(R.id.scores_table);
        View message = scores.findViewById(R.id.scores_message);
        // The default filters show the two type-1 games, best first: the header plus two rows.
        assertEquals(3, table.getChildCount());
        assertEquals("9/10", cell(table, 1, 1));
        assertEquals("90%", cell(table, 1, 2));
        assertEquals("1", cell(table, 1, 4));
        assertEquals("7/10", cell(table, 2, 1));

        // Front position 2 together with grade position 1 selects only the chord game.
        choose(scores, R.id.scores_table_filter_front, 2);
        choose(scores, R.id.scores_table_filter_grade, 1);
        assertEquals(2, table.getChildCount());
        assertEquals("4/5", cell(table, 1, 1));

        choose(scores, R.id.scores_table_filter_back, 2);
        // Back position 2 matches no stored score, so the table is hidden and the message is shown
        // instead.
        assertEquals(View.GONE, table.getVisibility());
        assertEquals(View.VISIBLE, message.getVisibility());

        choose(scores, R.id.scores_table_filter_front, 0);
        choose(scores, R.id.scores_table_filter_back, 0);
        assertEquals(3, table.getChildCount());
        scores.findViewById(R.id.scores_table_erase).performClick();
        // Declining the erase leaves all rows; submit reloads the table to prove nothing was
        // removed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        scores.findViewById(R.id.scores_table_header_submit_top).performClick();
        assertEquals(3, table.getChildCount());
        scores.findViewById(R.id.scores_table_erase).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the erase only the header row is left and the empty message shows.
        assertEquals(1, table.getChildCount());
        assertEquals(View.VISIBLE, message.getVisibility());

        choose(scores, R.id.scores_table_filter_front, 2);
        // The chord game is still there, so the erase removed only the scores under the filters
        // chosen at the time.
        assertEquals(2, table.getChildCount());
    }
}
