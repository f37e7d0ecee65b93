package unnamed;

/**
 * One row of the notesdemusique_scores table, as read by ScoresDbHelper.
 */
public class ScoreEntry {

    public long timestamp;
    public int gameMode;
    public int nbOk;
    public int nbNok;
    public double percentage;
    public double seconds;
    public String playerName;
    /** 1-based place of the row in the list it was read with (best first). */
    public int rank;

    public int getRank() {
        return rank;
    }
}
