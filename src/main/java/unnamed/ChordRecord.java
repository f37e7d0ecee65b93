package unnamed;

/**
 * One row of the ndm_notesdemusique_accord table seeded by NotesDatabaseHelper: code such as
 * "C_d_Min_1", root note 1 to 12 by semitone from DO, chord type 1 to 7.
 */
public class ChordRecord {
    public String code;
    public int note;
    public int type;
}
