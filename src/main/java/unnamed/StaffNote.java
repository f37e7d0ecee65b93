package unnamed;

import java.util.ArrayList;

/**
 * A note drawn on the staff (PorteeView) and played by SoundPlayer.
 * position: staff step, growing downwards (lines 11 top .. 19 bottom); pitch: chromatic 1 = C ..
 * 12 = B; octave: scientific octave (middle C = 4), as the "pitch_octave" sounds.
 */
public class StaffNote {
    public int pitch;
    public int position;
    public int octave;
    // 0 none, 1 flat, 2 sharp
    public int accidental;
    public String label = "";
    // Colour on the staff: 1 black, 2 wrong answer, 3 right answer, 4 note to name, 5 highlighted
    public int marker = 1;
    // False while a dictation note is hidden behind a "?"
    public boolean revealed = true;

    public StaffNote() {
    }

    public StaffNote(int pitch, int position, int octave, int accidental, String label, boolean revealed) {
        this.pitch = pitch;
        this.position = position;
        this.octave = octave;
        this.accidental = accidental;
        this.label = label;
        this.revealed = revealed;
    }

    public StaffNote(StaffNote other) {
        this(other.pitch, other.position, other.octave, other.accidental, other.label, other.revealed);
        marker = other.marker;
    }

    public boolean isVisible() {
        return revealed;
    }

    /**
     * The twelve notes of the middle octave, C to B; black keys are written with a sharp when
     * sharps is true, else as the flat of the next natural.
     */
    public static ArrayList<StaffNote> staffNotes(boolean sharps) {
        ArrayList<StaffNote> list = new ArrayList<StaffNote>();
        for (int pitch = 1; pitch <= 12; pitch++) {
            list.add(onTrebleStaff(pitch, 4, sharps));
        }
        return list;
    }

    /** The note of this pitch and octave on a treble staff (middle line B4 at position 15). */
    public static StaffNote onTrebleStaff(int pitch, int octave, boolean sharps) {
        int accidental = 0;
        int natural = pitch;
        if (java.util.Arrays.binarySearch(Clef.NATURAL_PITCHES, pitch) < 0) {
            accidental = sharps ? 2 : 1;
            natural = sharps ? pitch - 1 : pitch + 1;
        }
        int step = java.util.Arrays.binarySearch(Clef.NATURAL_PITCHES, natural);
        return new StaffNote(pitch, 15 - (octave * 7 + step - (4 * 7 + 6)), octave, accidental, "", true);
    }
}
