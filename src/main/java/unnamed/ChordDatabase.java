package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Access to the chord table (ndm_notesdemusique_accord) of NotesDatabaseHelper.
 */
public class ChordDatabase {
    public NotesDatabaseHelper helper;
    public SQLiteDatabase database;

    public ChordDatabase(Context context) {
        helper = new NotesDatabaseHelper(context, null);
    }

    /**
     * Reads every row of a cursor over the columns ID_ACCORD, CODE_ACCORD, FKIDMAITRE_ACCORD,
     * NOTE_ACCORD, TYPE_ACCORD, RESSOURCE_ACCORD (in that order), then closes it.
     */
    public ArrayList<ChordRecord> cursorToChords(Cursor cursor) {
        ArrayList<ChordRecord> chords = new ArrayList<ChordRecord>();
        while (cursor.moveToNext()) {
            ChordRecord chord = new ChordRecord();
            chord.code = cursor.getString(1);
            chord.note = cursor.getInt(3);
            chord.type = cursor.getInt(4);
            chords.add(chord);
        }
        cursor.close();
        return chords;
    }
}
