package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Random;

/**
 * One game in progress: the notes on the staff, the chord to name and the counts of right and
 * wrong answers. Note exercises (types 1 and 2) show rounds of NOTES_PER_ROUND notes taken from
 * the chosen clef within the chosen range; chord exercises (types 3 and 4) show one chord at a
 * time, of the chosen type GameParams.chordTypes.
 */
public class GameState {
    public static final int NOTES_PER_ROUND = 4;
    // Semitones above the root, by chord type 1 to 7 (see Question)
    public static final int[][] CHORD_INTERVALS = {
            {0, 4, 7}, {0, 3, 7}, {0, 4, 7, 10}, {0, 4, 7, 11}, {0, 3, 7, 10}, {0, 4, 8}, {0, 3, 6}};

    public final GameParams params;
    public final Random random = new Random();

    // Stored clef code (1 sol, 2 fa, 3 sol and fa, 4 ut 3, 5 ut 4), and the Clef drawn now
    public int clefType;
    public int clefLine;
    public int octaveCount;
    // Help line on the staff
    public boolean ledgerLineHint;

    public int correctCount;
    public int wrongCount;
    public int answerCount;

    // Notes on the staff; for the note exercises the one at currentIndex is the one to name
    public ArrayList<StaffNote> notes = new ArrayList<StaffNote>();
    public int currentIndex;
    // The chord to name, and whether it has been answered
    public Question currentQuestion;
    public boolean answered;

    public GameState(Context context, GameParams params) {
        this.params = params;
        clefType = params.clef;
        octaveCount = params.octaveCount;
        ledgerLineHint = params.ledgerLineHint;
        clefLine = clefForCode(clefType);
        prepareNextQuestion();
    }

    public boolean isChordGame() {
        return params.gameType == 3 || params.gameType == 4;
    }

    public boolean isDictation() {
        return params.gameType == 2 || params.gameType == 4;
    }

    // Stored clef code -> Clef type, as OptionsActivity; code 3 draws sol or fa each round.
    public int clefForCode(int code) {
        switch (code) {
            case 2:
                return 2;
            case 3:
                return 1 + random.nextInt(2);
            case 4:
                return 3;
            case 5:
                return 4;
            default:
                return 1;
        }
    }

    /**
     * Readies the next question: a new round of notes, or a new chord once the current one has
     * been answered (an unanswered chord stays, as the answer buttons were built for it).
     */
    public void prepareNextQuestion() {
        if (isChordGame()) {
            if (currentQuestion == null || answered) {
                currentQuestion = nextQuestion();
                answered = false;
            }
            notes.clear();
            int[] intervals = CHORD_INTERVALS[currentQuestion.chordType - 1];
            for (int interval : intervals) {
                int semitone = currentQuestion.note - 1 + interval;
                StaffNote note = StaffNote.onTrebleStaff(semitone % 12 + 1, 4 + semitone / 12, true);
                note.revealed = !isDictation();
                notes.add(note);
            }
        } else {
            clefLine = clefForCode(clefType);
            Clef clef = new Clef(clefLine, octaveCount);
            int low = Math.max(0, Math.min(params.minNotePosition, params.maxNotePosition));
            int high = Math.min(clef.notes.size() - 1, Math.max(params.minNotePosition, params.maxNotePosition));
            notes.clear();
            for (int i = 0; i < NOTES_PER_ROUND; i++) {
                StaffNote note = new StaffNote(clef.getNote(low + random.nextInt(high - low + 1)));
                note.revealed = !isDictation();
                notes.add(note);
            }
            currentIndex = 0;
            notes.get(0).marker = 4;
        }
    }

    /** A chord of the chosen type on a random root. */
    public Question nextQuestion() {
        int type = Math.max(1, Math.min(params.chordTypes, CHORD_INTERVALS.length));
        return new Question(1 + random.nextInt(12), type);
    }

    /** Counts the answer to the chord: 1 when right, -1 when wrong; colours the chord. */
    public int checkAnswer(Question answer) {
        boolean right = currentQuestion != null && currentQuestion.equals(answer);
        answered = true;
        answerCount++;
        if (right) {
            correctCount++;
        } else {
            wrongCount++;
        }
        for (StaffNote note : notes) {
            note.marker = right ? 3 : 2;
        }
        return right ? 1 : -1;
    }

    /** The note to name (note exercises), or null outside the round. */
    public StaffNote currentNote() {
        return (currentIndex >= 0 && currentIndex < notes.size()) ? notes.get(currentIndex) : null;
    }

    public double getPercentage() {
        return answerCount == 0 ? 0.0 : correctCount * 100.0 / answerCount;
    }
}
