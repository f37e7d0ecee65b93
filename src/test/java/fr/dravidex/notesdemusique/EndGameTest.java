/*
 * Tests of the end-of-game screen, built by endGame() with the same extras the game screen sends:
 * the parameters, the survival start time, the right and wrong counts and the percentage. Each
 * launch of the screen stores its score, so earlier endGame() calls within a test build the
 * history that later ones are ranked against. The tests check the score texts, sharing, the
 * highscores and replay buttons, the quit confirmation, and how best scores are chosen and
 * trimmed.
 */
package fr.dravidex.notesdemusique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.GameParams;
import unnamed.ScoreEntry;
import unnamed.ScoresDbHelper;

@RunWith(RobolectricTestRunner.class)
public class EndGameTest {

    /**
     * Only the type, the mode and clef 1 are set; every other field keeps its default, and the
     * screen filters the stored best score on them.
     */
    static GameParams params(int type, int mode) {
        GameParams params = new GameParams();
        params.gameType = type;
        params.gameMode = mode;
        params.clef = 1;
        return params;
    }

    static FinDeJeuActivity endGame(GameParams params, int ok, int nok, long start) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinDeJeuActivity.class)
                .putExtra("ParametreJeu", params).putExtra("timestampDebModeSurvie", start)
                .putExtra("score_nbOK", ok).putExtra("score_nbNOK", nok)
                .putExtra("score_pourcentage", 100.0 * ok / (ok + nok));
        return Robolectric.buildActivity(FinDeJeuActivity.class, intent).setup().get();
    }

    static String text(FinDeJeuActivity end, int id) {
        return ((TextView) end.findViewById(id)).getText().toString();
    }

    @Test
    public void endScreenStoresShowsAndLeads() {
        FinDeJeuActivity end = endGame(params(1, 2), 7, 3, 0);
        assertEquals("7/10\n70%", text(end, R.id.texte_score));
        // The best score equals the current one because it is the only score stored in this test.
        assertEquals("7/10\n70%", text(end, R.id.affichageScoreHighscore));
        // The date text has to end with " - " and a two-digit hours:minutes time.
        assertTrue(text(end, R.id.affichageDateHighscore).matches(".+ - \\d\\d:\\d\\d"));

        end.findViewById(R.id.btn_shareScore).performClick();
        // Sharing goes through a chooser whose wrapped intent carries the score as "ok/total -
        // percent%".
        Intent chooser = shadowOf(end).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("7/10 - 70%"));

        end.findViewById(R.id.btn_highscores).performClick();
        assertEquals(ScoresActivity.class.getName(), shadowOf(end).getNextStartedActivity().getComponent().getClassName());

        end.findViewById(R.id.btn_quit).performClick();
        // The negative answer has to leave the screen open; only the positive answer further down
        // finishes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(end.isFinishing());
        end.findViewById(R.id.btn_quit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(end.isFinishing());

        // A fresh screen is built because the first one is already finishing; the replay intent
        // must carry the same parameters, checked here through mode 2.
        FinDeJeuActivity again = endGame(params(1, 2), 7, 3, 0);
        again.findViewById(R.id.btn_relancerPartie).performClick();
        Intent replay = shadowOf(again).getNextStartedActivity();
        assertEquals(JeuActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals(2, ((GameParams) replay.getSerializableExtra("ParametreJeu")).gameMode);
    }

    @Test
    public void bestScoreIsTheBestOfTheSameGameOnly() {
        endGame(params(1, 2), 9, 1, 0);
        // This perfect score has type 2, so it must not count as the best score for type 1.
        endGame(params(2, 2), 10, 0, 0);
        FinDeJeuActivity end = endGame(params(1, 2), 5, 5, 0);
        assertEquals("5/10\n50%", text(end, R.id.texte_score));
        // The best of the two type-1, mode-2 scores (9/10 and 5/10) is shown, not the 10/10 of the
        // other type.
        assertEquals("9/10\n90%", text(end, R.id.affichageScoreHighscore));
    }

    @Test
    public void survivalRanksByRightAnswersThenShortestTime() {
        // Survival (mode 3) runs from the start timestamp to now: this game took about 125 s and
        // the next one about 65 s, both with 6 right answers.
        endGame(params(1, 3), 6, 1, System.currentTimeMillis() - 125_000);
        endGame(params(1, 3), 6, 1, System.currentTimeMillis() - 65_000);
        FinDeJeuActivity end = endGame(params(1, 3), 4, 1, System.currentTimeMillis() - 5_000);
        assertTrue(text(end, R.id.texte_score).startsWith("4/5\n80%\n0:00:0"));
        // With equal right answers the shorter run wins, so 65 s shows as "0:01:0…"; 6 of 7 is
        // 85.714…, shown as 85.71%. Only a prefix is matched, since the seconds depend on how long
        // the test takes.
        assertTrue(text(end, R.id.affichageScoreHighscore).startsWith("6/7\n85.71%\n0:01:0"));
    }

    @Test
    public void onlyTheBestTwentyOfAGameAreKept() {
        ScoresDbHelper db = new ScoresDbHelper(RuntimeEnvironment.getApplication());
        db.open();
        // Twenty-two rows are inserted straight into the table, with 0 to 21 right answers,
        // bypassing the screen; each date is set to its count so no two rows share one.
        for (int ok = 0; ok <= 21; ok++) {
            ContentValues values = new ContentValues();
            values.put("DATEHEURE_SCORES", ok);
            values.put("TYPEJEU_SCORES", 1);
            values.put("MODEJEU_SCORES", 4);
            values.put("OPTCLEF_SCORES", 1);
            values.put("OPTNBOCTAVE_SCORES", 1);
            values.put("OPTNBMINUTECHRONO_SCORES", 1);
            values.put("NBOK_SCORES", ok);
            values.put("NBNOK_SCORES", 21 - ok);
            values.put("POURCENTAGE_SCORES", 100.0 * ok / 21);
            values.put("NBSECONDE_SCORES", 0);
            values.put("NOMJOUEUR_SCORES", "x");
            values.put("OPTTYPEACCORDS_SCORES", 0);
            db.database.insert("notesdemusique_scores", null, values);
        }
        // The connection is closed before the end screen stores its own score and reopened
        // afterwards to read the result.
        db.database.close();
        // A 23rd score with 1 right answer; once ranked by right answers, only 21 down to 2
        // (twenty rows) may remain.
        endGame(params(1, 4), 1, 20, 0);
        db.open();
        List<ScoreEntry> kept = db.getHighScores(1, 4, 1, 0);
        db.database.close();
        assertEquals(20, kept.size());
        assertEquals(21, kept.get(0).nbOk);
        assertEquals(2, kept.get(19).nbOk);
        // The last kept row must carry rank 20, so ranks count from 1.
        assertEquals(20, kept.get(19).getRank());
    }
}
