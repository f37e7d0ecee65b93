package unnamed;

import java.util.ArrayList;

/**
 * A clef and the natural notes it offers: 7 per octave, centred on the staff's middle line.
 * Types: 1 sol (treble), 2 fa (bass), 3 ut on the third line, 4 ut on the fourth line.
 * Staff positions grow downwards; the five lines are positions 11 to 19, 15 the middle one.
 */
public class Clef {
    // Chromatic pitch (1 = C ... 12 = B) of the naturals C D E F G A B
    public static final int[] NATURAL_PITCHES = {1, 3, 5, 6, 8, 10, 12};

    public int type;
    public boolean isBass;
    // Staff line (1 top to 5 bottom) the clef sits on
    public int highlightLine;
    public float baseStep;
    public float sizeFactor;
    public String symbol;
    public ArrayList<StaffNote> notes;

    public Clef(int type, int octaveCount) {
        this.type = type;
        // Diatonic index (octave * 7 + step, C = 0) of the note on the middle line
        int middle;
        switch (type) {
            case 2:
                isBass = true;
                highlightLine = 2;
                symbol = "F";
                middle = 3 * 7 + 1; // D3
                break;
            case 3:
                highlightLine = 3;
                symbol = "C";
                middle = 4 * 7; // C4
                break;
            case 4:
                highlightLine = 2;
                symbol = "C";
                middle = 3 * 7 + 5; // A3
                break;
            default:
                highlightLine = 4;
                symbol = "G";
                middle = 4 * 7 + 6; // B4
        }
        baseStep = isBass ? 18 : 19;
        sizeFactor = 8;

        notes = new ArrayList<StaffNote>();
        int count = 7 * octaveCount;
        int lowest = middle - (count - 1) / 2;
        for (int d = lowest; d < lowest + count; d++) {
            StaffNote note = new StaffNote();
            note.position = 15 - (d - middle);
            note.pitch = NATURAL_PITCHES[d % 7];
            note.octave = d / 7;
            notes.add(note);
        }
    }

    public StaffNote getNote(int index) {
        return notes.get(index);
    }
}
