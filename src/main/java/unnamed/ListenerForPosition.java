/*
 * Click handler for one answer choice on the game screen. It looks up the question at its fixed
 * position and has the game state score it. It then plays feedback, builds the result label from
 * the current question's note and chord type, and records whether the answer was correct.
 * Depending on the game mode and type, it may also end the game. It reads and writes many of the
 * activity's fields directly, and the screen is refreshed on every click, even when the game
 * state, parameters or sound player are missing and nothing else happens.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import fr.dravidex.notesdemusique.JeuActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class ListenerForPosition implements View.OnClickListener {
	public final JeuActivity activity;
	/**
	 * Index into activity.questions, fixed at construction; it must lie within the list's bounds
	 * or the lookup throws.
	 */
	public final int position;

	@Override
	public void onClick(View v) {
		// Fetched before the null checks, so an out-of-range position fails even when the game is
		// not ready.
		Question maquestion = activity.questions.get(this.position);

		// All three must be non-null for scoring, feedback or ending the game to happen.
		if (activity.gameState != null && activity.parameters != null && activity.soundPlayer != null) {

			// The sign of this result decides correctness below: negative is wrong, while zero and
			// positive count as correct.
			int result = activity.gameState.checkAnswer(maquestion);

			if (activity.soundEnabled) {
				// Game type 4 plays a sound depending on the answer
				if (activity.parameters.gameType == 4) {
					if (result > 0) {
						if (activity.hintEnabled) {
							activity.soundPlayer.playSuccessOrFailure(true);
						}

					} else if (activity.vibrationEnabled) {
						activity.soundPlayer.playSuccessOrFailure(false);
					}
				} else {
					// Game types other than 4 replay the question's sounds instead of a success or
					// failure cue.
					activity.playQuestionSounds();
				}
			}

			// Vibrates for 50 ms only when the tab-note option is on and a vibrator is present.
			if (activity.tabNoteEnabled) {
				if (activity.vibrator != null) {
					activity.vibrator.vibrate(50L);
				}
			}

			// Turns the note into a display name according to the activity's notation mode.
			NoteNameFormatter formatter = new NoteNameFormatter(activity.context, activity.notationMode);

			final Context context = activity.context;

			final HashMap<String, Integer> mapResIdFromName = new HashMap<>();

			mapResIdFromName.put("C_Maj_1", 2131624038);
			mapResIdFromName.put("C_d_Maj_1", 2131624039);
			mapResIdFromName.put("D_Maj_1", 2131624040);
			mapResIdFromName.put("D_d_Maj_1", 2131624041);
			mapResIdFromName.put("E_Maj_1", 2131624042);
			mapResIdFromName.put("F_Maj_1", 2131624043);
			mapResIdFromName.put("F_d_Maj_1", 2131624044);
			mapResIdFromName.put("G_Maj_1", 2131624045);
			mapResIdFromName.put("G_d_Maj_1", 2131624046);
			mapResIdFromName.put("A_Maj_1", 2131624035);
			mapResIdFromName.put("A_d_Maj_1", 2131624036);
			mapResIdFromName.put("B_Maj_1", 2131624037);

			mapResIdFromName.put("C_Min_1", 2131624062);
			mapResIdFromName.put("C_d_Min_1", 2131624063);
			mapResIdFromName.put("D_Min_1", 2131624064);
			mapResIdFromName.put("D_d_Min_1", 2131624065);
			mapResIdFromName.put("E_Min_1", 2131624066);
			mapResIdFromName.put("F_Min_1", 2131624067);
			mapResIdFromName.put("F_d_Min_1", 2131624068);
			mapResIdFromName.put("G_Min_1", 2131624069);
			mapResIdFromName.put("G_d_Min_1", 2131624070);
			mapResIdFromName.put("A_Min_1", 2131624059);
			mapResIdFromName.put("A_d_Min_1", 2131624060);
			mapResIdFromName.put("B_Min_1", 2131624061);

			mapResIdFromName.put("C_7_1", 2131624086);
			mapResIdFromName.put("C_d_7_1", 2131624087);
			mapResIdFromName.put("D_7_1", 2131624088);
			mapResIdFromName.put("D_d_7_1", 2131624089);
			mapResIdFromName.put("E_7_1", 2131624090);
			mapResIdFromName.put("F_7_1", 2131624091);
			mapResIdFromName.put("F_d_7_1", 2131624092);
			mapResIdFromName.put("G_7_1", 2131624093);
			mapResIdFromName.put("G_d_7_1", 2131624094);
			mapResIdFromName.put("A_7_1", 2131624083);
			mapResIdFromName.put("A_d_7_1", 2131624084);
			mapResIdFromName.put("B_7_1", 2131624085);

			mapResIdFromName.put("C_Maj_7_1", 2131624050);
			mapResIdFromName.put("C_d_Maj_7_1", 2131624051);
			mapResIdFromName.put("D_Maj_7_1", 2131624052);
			mapResIdFromName.put("D_d_Maj_7_1", 2131624053);
			mapResIdFromName.put("E_Maj_7_1", 2131624054);
			mapResIdFromName.put("F_Maj_7_1", 2131624055);
			mapResIdFromName.put("F_d_Maj_7_1", 2131624056);
			mapResIdFromName.put("G_Maj_7_1", 2131624057);
			mapResIdFromName.put("G_d_Maj_7_1", 2131624058);
			mapResIdFromName.put("A_Maj_7_1", 2131624047);
			mapResIdFromName.put("A_d_Maj_7_1", 2131624048);
			mapResIdFromName.put("B_Maj_7_1", 2131624049);

			mapResIdFromName.put("C_Min_7_1", 2131624074);
			mapResIdFromName.put("C_d_Min_7_1", 2131624075);
			mapResIdFromName.put("D_Min_7_1", 2131624076);
			mapResIdFromName.put("D_d_Min_7_1", 2131624077);
			mapResIdFromName.put("E_Min_7_1", 2131624078);
			mapResIdFromName.put("F_Min_7_1", 2131624079);
			mapResIdFromName.put("F_d_Min_7_1", 2131624080);
			mapResIdFromName.put("G_Min_7_1", 2131624081);
			mapResIdFromName.put("G_d_Min_7_1", 2131624082);
			mapResIdFromName.put("A_Min_7_1", 2131624071);
			mapResIdFromName.put("A_d_Min_7_1", 2131624072);
			mapResIdFromName.put("B_Min_7_1", 2131624073);

			mapResIdFromName.put("C_Aug_1", 2131624014);
			mapResIdFromName.put("C_d_Aug_1", 2131624015);
			mapResIdFromName.put("D_Aug_1", 2131624016);
			mapResIdFromName.put("D_d_Aug_1", 2131624017);
			mapResIdFromName.put("E_Aug_1", 2131624018);
			mapResIdFromName.put("F_Aug_1", 2131624019);
			mapResIdFromName.put("F_d_Aug_1", 2131624020);
			mapResIdFromName.put("G_Aug_1", 2131624021);
			mapResIdFromName.put("G_d_Aug_1", 2131624022);
			mapResIdFromName.put("A_Aug_1", 2131624011);
			mapResIdFromName.put("A_d_Aug_1", 2131624012);
			mapResIdFromName.put("B_Aug_1", 2131624013);

			mapResIdFromName.put("C_Dim_1", 2131624026);
			mapResIdFromName.put("C_d_Dim_1", 2131624027);
			mapResIdFromName.put("D_Dim_1", 2131624028);
			mapResIdFromName.put("D_d_Dim_1", 2131624029);
			mapResIdFromName.put("E_Dim_1", 2131624030);
			mapResIdFromName.put("F_Dim_1", 2131624031);
			mapResIdFromName.put("F_d_Dim_1", 2131624032);
			mapResIdFromName.put("G_Dim_1", 2131624033);
			mapResIdFromName.put("G_d_Dim_1", 2131624034);
			mapResIdFromName.put("A_Dim_1", 2131624023);
			mapResIdFromName.put("A_d_Dim_1", 2131624024);
			mapResIdFromName.put("B_Dim_1", 2131624025);

			// The label comes from the game state's current question, not from the clicked one.
			Question questionActuelle = activity.gameState.currentQuestion;
			if (questionActuelle != null) {
				// A trailing space separates the note name from the chord suffix; for chord types
				// outside 1 to 7 the suffix is empty but the space remains.
				String item = formatter.format(questionActuelle.note) + " ";

				// Chord type suffix
				switch (questionActuelle.chordType) {
				case 1:
					item += context.getString(2131689505);
					break;
				case 2:
					item += context.getString(2131689509);
					break;
				case 3:
					item += context.getString(2131689499);
					break;
				case 4:
					item += context.getString(2131689506);
					break;
				case 5:
					item += context.getString(2131689510);
					break;
				case 6:
					item += context.getString(2131689501);
					break;
				case 7:
					item += context.getString(2131689503);
					break;
				default:
					item += "";
					break;
				}

				// Left unchanged when there is no current question.
				activity.resultText = item;
			}

			if (result < 0) {
				activity.resultCorrect = false;
			} else {
				activity.resultCorrect = true;
			}

			// In game type 4, every staff note is revealed after any answer, right or wrong.
			if(activity.parameters.gameType == 4){
				ArrayList<StaffNote> notes = activity.gameState.notes;
				if(notes != null) {
					for(int i = 0; i < notes.size(); i++) {
						notes.get(i).revealed = true;
					}
				}
			}

			// Modes other than 3 and 4 never end the game here.
			switch (activity.parameters.gameMode) {
			case 3:
				// A wrong answer ends the game
				if (result < 0) {
					// The staff is hidden before the results screen opens.
					activity.setStaffVisible(false);
					activity.openResults();
				}
				break;

			case 4:
				// The game ends once the challenge count is reached
				switch (activity.parameters.gameType) {
				case 1:
				case 2:
					// Types 1 and 2 compare against challengeNoteCount, while types 3 and 4
					// compare against challengeChordCount. For example, with a count of 10,
					// results open once answerCount reaches 10 or more.
					if (activity.gameState.answerCount >= activity.parameters.challengeNoteCount) {
						activity.setStaffVisible(false);
						activity.openResults();
					}
					break;

				case 3:
				case 4:
					if (activity.gameState.answerCount >= activity.parameters.challengeChordCount) {
						activity.setStaffVisible(false);
						activity.openResults();
					}
					break;
				}
				break;
			}

			// Runs even when the results screen was opened above.
			activity.startFeedbackTimer(true);
		}

		activity.refreshScreen();
	}

	public ListenerForPosition(JeuActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}
}
