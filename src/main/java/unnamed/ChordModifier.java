package unnamed;

/**
 * One note of a chord on the dictionary staff: position indexes the 28 natural notes (DO to SI,
 * octaves 3 to 6) of DicoAccordsActivity.updateStaff, action 0 keeps it natural, 1 flattens it
 * and 2 sharpens it; label names its degree in the chord.
 */
public class ChordModifier {
    public int position;
    public int action;
    public String label;

    public ChordModifier(int position, int action, String label) {
        this.position = position;
        this.action = action;
        this.label = label;
    }
}
