/*
 * Tests of the secondary screens and the settings: preference summaries, the help screen's
 * stepping through notes and choosing a clef, the sound resource for every clef note, the lessons
 * list and course pages, and the about screen with and without the ad banner. store() writes
 * DisplaySettings through AppSettings by loading, changing three fields and saving, so the other
 * fields keep their stored values.
 */
package fr.dravidex.notesdemusique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppSettings;
import unnamed.Clef;
import unnamed.DisplaySettings;
import unnamed.StaffNote;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private void store(int notation, int layoutMode, boolean adsDisabled) {
        // Loading first keeps the fields not set here from being reset when saving.
        DisplaySettings ds = new AppSettings(app).load();
        ds.notation = notation;
        ds.layoutMode = layoutMode;
        ds.adsDisabled = adsDisabled;
        new AppSettings(app).save(ds);
    }

    @Test
    public void aNotationChosenInPreferencesNamesTheHelpNotes() {
        ParametresActivity prefs = Robolectric.buildActivity(ParametresActivity.class).setup().get();
        ListPreference notation = (ListPreference) prefs.findPreference(prefs.getString(R.string.type_list_key));
        // Setting the list value has to update both its summary and the notation that AppSettings
        // loads.
        notation.setValue("2");
        assertEquals("C D E", notation.getSummary().toString());
        assertEquals(2, new AppSettings(app).load().notation);

        AideActivity help = Robolectric.buildActivity(AideActivity.class).setup().get();
        // After notation 2 is chosen, the help screen's play button must show one of the letter
        // note names.
        assertTrue(Arrays.asList(app.getResources().getStringArray(R.array.note_names_letters))
                .contains(help.play.getText().toString()));
    }

    @Test
    public void summariesShowTheStoredChoices() {
        store(1, 4, false);
        ParametresActivity prefs = Robolectric.buildActivity(ParametresActivity.class).setup().get();
        // Notation 1 reads "Do Ré Mi" and layout mode 4 reads "Sans noms".
        assertEquals("Do Ré Mi", prefs.findPreference(prefs.getString(R.string.type_list_key)).getSummary().toString());
        assertEquals("Sans noms", prefs.findPreference(prefs.getString(R.string.value_list_key)).getSummary().toString());
    }

    @Test
    public void helpStepsThroughTheNotesAndStopsAtTheEnds() {
        AideActivity help = Robolectric.buildActivity(AideActivity.class).setup().get();
        String name = help.play.getText().toString();
        help.next.performClick();
        assertEquals(8, help.currentIndex);
        assertFalse(name.equals(help.play.getText().toString()));
        help.play.performClick();
        for (int i = 0; i < 8; i++) {
            // Eight presses bring index 8 back to 0, so each press moves one note, and at 0 the
            // previous button is disabled.
            help.previous.performClick();
        }
        assertEquals(0, help.currentIndex);
        assertFalse(help.previous.isEnabled());
        // Jumping to the next-to-last index lets a single press reach the last note, which
        // disables next and enables previous.
        help.currentIndex = help.notes.size() - 2;
        help.next.performClick();
        assertFalse(help.next.isEnabled());
        assertTrue(help.previous.isEnabled());
    }

    @Test
    public void everyNoteOfEveryClefHasItsSound() {
        // Clef types 1 to 4 with 4 octaves: each note needs a raw resource "t<pitch>_<octave>",
        // and getIdentifier returns 0 when one is missing.
        for (int type = 1; type <= 4; type++) {
            for (StaffNote note : new Clef(type, 4).notes) {
                assertTrue(app.getResources().getIdentifier("t" + note.pitch + "_" + note.octave, "raw",
                        app.getPackageName()) != 0);
            }
        }
    }

    @Test
    public void choosingAClefLoadsItOnTheStaff() {
        AideActivity help = Robolectric.buildActivity(AideActivity.class).setup().get();
        help.clefSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Spinner positions count from 0 and clef types from 1, so position 1 loads clef type 2.
        assertEquals(2, help.staff.clef.type);
    }

    @Test
    public void eachLessonOpensItsCourse() {
        ApprendreActivity learn = Robolectric.buildActivity(ApprendreActivity.class).setup().get();
        assertEquals(7, learn.listView.getAdapter().getCount());
        for (int i = 0; i < 7; i++) {
            // Each item click starts the course for that position; the course is built from that
            // intent and must show the lesson's title and HTML containing a paragraph.
            learn.listView.performItemClick(null, i, i);
            Intent next = shadowOf(learn).getNextStartedActivity();
            CoursActivity cours = Robolectric.buildActivity(CoursActivity.class, next).setup().get();
            assertEquals(learn.lessons[i], cours.titleView.getText().toString());
            assertTrue(shadowOf(cours.webView).getLastLoadDataWithBaseURL().data.contains("<p>"));
        }
    }

    @Test
    public void aboutShowsLinksAndVersionAndItsBackButtonClosesIt() {
        AProposActivity about = Robolectric.buildActivity(AProposActivity.class).setup().get();
        Spanned site = (Spanned) ((TextView) about.findViewById(R.id.textViewSite)).getText();
        // The site text must carry exactly one URLSpan link.
        assertEquals(1, site.getSpans(0, site.length(), URLSpan.class).length);
        assertEquals("1.0", ((TextView) about.findViewById(R.id.textViewVersion)).getText().toString());
        // With the default settings, ads are on and the banner container holds one child.
        assertEquals(1, ((LinearLayout) about.findViewById(R.id.linearLayoutAdView)).getChildCount());
        about.backButton.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void withAdsDisabledNoBannerAndTheVersionIsMarked() {
        store(1, 1, true);
        AProposActivity about = Robolectric.buildActivity(AProposActivity.class).setup().get();
        assertNull(about.adView);
        // With ads disabled, no banner view is created and the version text gains a trailing dot.
        assertEquals("1.0.", ((TextView) about.findViewById(R.id.textViewVersion)).getText().toString());
    }
}
