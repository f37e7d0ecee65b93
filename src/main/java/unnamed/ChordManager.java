package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import fr.dravidex.notesdemusique.R;

/**
 * The chord dictionary's current chord: read from the chord table for a root note and a chord
 * type, and spelled as notes on the staff (modifiers) from the root in octave 4: the third,
 * fifth and seventh sit two, four and six note names above it, sharpened or flattened to give the
 * type's intervals. A note that lands on a natural (B sharp, E sharp, C flat, F flat, double
 * sharps) is written as that natural.
 */
public class ChordManager {

    /** Semitones above the root, per chord type 1 to 7 (TYPE_ACCORD). */
    public static final int[][] INTERVALS = {
            {0, 4, 7},      // 1 majeur
            {0, 3, 7},      // 2 mineur
            {0, 4, 7, 10},  // 3 septième
            {0, 4, 7, 11},  // 4 majeur 7
            {0, 3, 7, 10},  // 5 mineur 7
            {0, 4, 8},      // 6 augmenté
            {0, 3, 6}};     // 7 diminué
    /** Semitones of DO, RE, MI, FA, SOL, LA, SI above DO. */
    public static final int[] NATURALS = {0, 2, 4, 5, 7, 9, 11};
    public static final String[] DEGREES = {"1", "3", "5", "7"};
    public static final int[] LABELS = {R.string.chord_type_major, R.string.chord_type_minor,
            R.string.chord_type_seventh, R.string.chord_type_major_seventh, R.string.chord_type_minor_seventh,
            R.string.chord_type_augmented, R.string.chord_type_diminished};
    public static final int[] DESCRIPTIONS = {R.string.chord_desc_major, R.string.chord_desc_minor,
            R.string.chord_desc_seventh, R.string.chord_desc_major_seventh, R.string.chord_desc_minor_seventh,
            R.string.chord_desc_augmented, R.string.chord_desc_diminished};

    public Context context;
    public ChordRecord chord;
    public ArrayList<ChordModifier> modifiers = new ArrayList<ChordModifier>();

    public ChordManager(Context context) {
        this.context = context;
    }

    /** The chord types of the dictionary, in spinner order. */
    public static ArrayList<Integer> typeValues() {
        ArrayList<Integer> types = new ArrayList<Integer>();
        for (int type = 1; type <= INTERVALS.length; type++) {
            types.add(type);
        }
        return types;
    }

    public String typeLabel(int type) {
        return context.getString(LABELS[type - 1]);
    }

    public String typeDescription(int type) {
        return context.getString(DESCRIPTIONS[type - 1]);
    }

    /** Loads the chord of this root note (1 to 12) and type, then spells its notes. */
    public void updateSelection(int note, int type) {
        ChordDatabase chordDatabase = new ChordDatabase(context);
        SQLiteDatabase database = chordDatabase.helper.getWritableDatabase();
        ArrayList<ChordRecord> chords = chordDatabase.cursorToChords(database.query("ndm_notesdemusique_accord",
                new String[]{"ID_ACCORD", "CODE_ACCORD", "FKIDMAITRE_ACCORD", "NOTE_ACCORD", "TYPE_ACCORD",
                        "RESSOURCE_ACCORD"}, "NOTE_ACCORD = ? AND TYPE_ACCORD = ?",
                new String[]{String.valueOf(note), String.valueOf(type)}, null, null, null));
        database.close();
        chord = chords.isEmpty() ? null : chords.get(0);
        updateFromDB();
    }

    /** Spells the notes of the current chord into modifiers (none without a chord). */
    public void updateFromDB() {
        modifiers.clear();
        if (chord == null) {
            return;
        }
        int root = chord.note - 1;
        // Root name: the natural of that pitch, or the one below it, sharpened.
        int rootIndex = 6;
        while (NATURALS[rootIndex] > root) {
            rootIndex--;
        }
        int[] intervals = INTERVALS[chord.type - 1];
        for (int degree = 0; degree < intervals.length; degree++) {
            int target = root + intervals[degree];
            int index = rootIndex + 2 * degree;
            int diff = target - natural(index);
            // The root keeps its name (natural or sharp); the others are respelled when needed.
            if (degree > 0 && diff != 0) {
                if (natural(index - 1) == target) {
                    index--;
                } else if (natural(index + 1) == target) {
                    index++;
                } else if (Math.abs(diff) == 2) {
                    index += Integer.signum(diff);
                }
            }
            diff = target - natural(index);
            // Octave 4 starts at index 7 of the staff's natural notes.
            modifiers.add(new ChordModifier(index + 7, diff > 0 ? 2 : diff < 0 ? 1 : 0, DEGREES[degree]));
        }
    }

    /** Semitones above DO of octave 4 of the natural note at this index (0 = DO, 7 = DO above). */
    public static int natural(int index) {
        return NATURALS[index % 7] + 12 * (index / 7);
    }
}
