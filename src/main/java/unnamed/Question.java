package unnamed;

/**
 * A chord to name: its root (chromatic pitch 1 = C .. 12 = B) and its type (1 major, 2 minor,
 * 3 seventh, 4 major seventh, 5 minor seventh, 6 augmented, 7 diminished).
 */
public class Question {
    public int note;
    public int chordType;

    public Question(int note, int chordType) {
        this.note = note;
        this.chordType = chordType;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof Question) && ((Question) other).note == note
                && ((Question) other).chordType == chordType;
    }

    @Override
    public int hashCode() {
        return note * 8 + chordType;
    }
}
