package unnamed;

import java.io.Serializable;

/**
 * The chosen game: type, mode and options. Passed between the screens as the "ParametreJeu" extra
 * and stored in the notesdemusique_parametrejeu table.
 */
public class GameParams implements Serializable {
    public int id;
    // 1 note reading, 2 note dictation, 3 chord reading, 4 chord dictation
    public int gameType;
    // 1 training, 2 chronometer, 3 survival, 4 challenge
    public int gameMode;
    // Stored clef code (types 1 and 2, else 0)
    public int clef;
    // Chord type value (types 3 and 4, else 0)
    public int chordTypes;
    public int minuteCount;
    public int octaveCount;
    public int minNotePosition;
    public int maxNotePosition;
    public boolean ledgerLineHint;
    public int challengeNoteCount;
    public int challengeChordCount;
}
