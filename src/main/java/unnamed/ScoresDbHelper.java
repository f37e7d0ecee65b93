package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Reads and trims the notesdemusique_scores table of NotesDatabaseHelper. Lists are given best
 * first: chrono (mode 2) by percentage then right answers, survival (mode 3) by right answers
 * then the shortest time, challenge (mode 4) by percentage then the shortest time.
 */
public class ScoresDbHelper {

    public static final String TABLE = "notesdemusique_scores";
    public static final String WHERE = "TYPEJEU_SCORES = ? AND MODEJEU_SCORES = ? AND OPTCLEF_SCORES = ?"
            + " AND OPTTYPEACCORDS_SCORES = ?";

    public NotesDatabaseHelper helper;
    public SQLiteDatabase database;

    public ScoresDbHelper(Context context) {
        helper = new NotesDatabaseHelper(context, null);
    }

    public void open() {
        database = helper.getWritableDatabase();
    }

    public static String orderBy(int gameMode) {
        switch (gameMode) {
            case 3:
                return "NBOK_SCORES DESC, NBSECONDE_SCORES ASC, DATEHEURE_SCORES DESC";
            case 4:
                return "POURCENTAGE_SCORES DESC, NBSECONDE_SCORES ASC, DATEHEURE_SCORES DESC";
            default:
                return "POURCENTAGE_SCORES DESC, NBOK_SCORES DESC, DATEHEURE_SCORES DESC";
        }
    }

    public static String[] args(int gameType, int gameMode, int clefOption, int chordTypeOption) {
        return new String[]{String.valueOf(gameType), String.valueOf(gameMode),
                String.valueOf(clefOption), String.valueOf(chordTypeOption)};
    }

    /** Scores of one game type, mode, clef option and chord type option, best first. */
    public ArrayList<ScoreEntry> getHighScores(int gameType, int gameMode, int clefOption, int chordTypeOption) {
        ArrayList<ScoreEntry> scores = new ArrayList<>();
        Cursor cursor = database.query(TABLE, new String[]{"DATEHEURE_SCORES", "MODEJEU_SCORES", "NBOK_SCORES",
                        "NBNOK_SCORES", "POURCENTAGE_SCORES", "NBSECONDE_SCORES", "NOMJOUEUR_SCORES"},
                WHERE, args(gameType, gameMode, clefOption, chordTypeOption), null, null, orderBy(gameMode));
        while (cursor.moveToNext()) {
            ScoreEntry entry = new ScoreEntry();
            entry.timestamp = cursor.getLong(0);
            entry.gameMode = cursor.getInt(1);
            entry.nbOk = cursor.getInt(2);
            entry.nbNok = cursor.getInt(3);
            entry.percentage = cursor.getDouble(4);
            entry.seconds = cursor.getDouble(5);
            entry.playerName = cursor.getString(6);
            entry.rank = scores.size() + 1;
            scores.add(entry);
        }
        cursor.close();
        return scores;
    }

    /** Keeps the best {@code kept} scores of one game setting and deletes the others (all of them with 0). */
    public int deleteExtraScores(int gameType, int gameMode, int clefOption, int chordTypeOption, int kept) {
        String[] filter = args(gameType, gameMode, clefOption, chordTypeOption);
        String[] whereArgs = new String[9];
        System.arraycopy(filter, 0, whereArgs, 0, 4);
        System.arraycopy(filter, 0, whereArgs, 4, 4);
        whereArgs[8] = String.valueOf(kept);
        return database.delete(TABLE, WHERE + " AND ID_SCORES NOT IN (SELECT ID_SCORES FROM " + TABLE
                + " WHERE " + WHERE + " ORDER BY " + orderBy(gameMode) + " LIMIT ?)", whereArgs);
    }
}
