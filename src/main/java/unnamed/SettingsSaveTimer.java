/*
 * Countdown whose only work happens at the end. onFinish copies the option values held by
 * OptionsActivity into its gameParams object and writes that object as one row of the parameters
 * table. It then launches JeuActivity with those parameters and closes the options screen. Ticks
 * do nothing, so the duration only sets the delay before this runs.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.CountDownTimer;

import fr.dravidex.notesdemusique.JeuActivity;
import fr.dravidex.notesdemusique.OptionsActivity;

// Saves the game parameters and starts the game once the countdown is over
public class SettingsSaveTimer extends CountDownTimer {

	public final OptionsActivity options;

	public SettingsSaveTimer(OptionsActivity options, long duration, long interval) {
		super(duration, interval);

		this.options = options;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		Intent intent = new Intent(options.context, JeuActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

		// Types other than 1 and 2 store clef 0 and keep the chosen chord types; types 1 and 2
		// keep the clef and store chord types as 0, so each row carries only the setting its type
		// uses.
		if (options.gameParams.gameType != 1 && options.gameParams.gameType != 2) {
			options.gameParams.clef = 0;
			options.gameParams.chordTypes = options.accordType;
		} else {
			options.gameParams.clef = options.clef;
			options.gameParams.chordTypes = 0;
		}

		// Field names differ between the two objects: for example, octaveCount takes noteMin and
		// challengeNoteCount takes octaveValue, so check both sides before changing a mapping.
		options.gameParams.octaveCount = options.noteMin;
		options.gameParams.minNotePosition = options.minNotePosition;
		options.gameParams.maxNotePosition = options.maxNotePosition;
		options.gameParams.minuteCount = options.defiCount;
		options.gameParams.ledgerLineHint = options.ledgerLineHint;
		options.gameParams.challengeNoteCount = options.octaveValue;
		options.gameParams.challengeChordCount = options.accordValue;

		//save in database
		final NotesDatabaseHelper base = new NotesDatabaseHelper(options.context, null);
		SQLiteDatabase db = base.getWritableDatabase();
		ContentValues values = null;
		int paramId = options.gameParams.id;
		// A positive id updates the existing row in place; zero or a negative id inserts a new
		// row, and the generated id is not written back to gameParams.
		if(paramId > 0) { //update
			values = new ContentValues();
			values.put("TYPEJEU_PARAMETREJEU", options.gameParams.gameType);
			values.put("MODEJEU_PARAMETREJEU", options.gameParams.gameMode);
			values.put("OPTCLEF_PARAMETREJEU", options.gameParams.clef);
			values.put("OPTNBMINUTECHRONO_PARAMETREJEU", options.gameParams.minuteCount);
			values.put("OPTNBOCTAVE_PARAMETREJEU", options.gameParams.octaveCount);
			values.put("OPTPOSNOTEMIN_PARAMETREJEU", options.gameParams.minNotePosition);
			values.put("OPTPOSNOTEMAX_PARAMETREJEU", options.gameParams.maxNotePosition);
			values.put("OPTAIDELIGNECLEF_PARAMETREJEU", options.gameParams.ledgerLineHint);
			values.put("OPTNBNOTEDEFI_PARAMETREJEU", options.gameParams.challengeNoteCount);
			values.put("OPTNBACCORDDEFI_PARAMETREJEU", options.gameParams.challengeChordCount);
			values.put("OPTTYPEACCORDS_PARAMETREJEU", options.gameParams.chordTypes);
			db.update("notesdemusique_parametrejeu", values, "ID_PARAMETREJEU = " + paramId, null);

		} else { //insert
			values = new ContentValues();
			values.put("TYPEJEU_PARAMETREJEU", options.gameParams.gameType);
			values.put("MODEJEU_PARAMETREJEU", options.gameParams.gameMode);
			values.put("OPTCLEF_PARAMETREJEU", options.gameParams.clef);
			values.put("OPTNBMINUTECHRONO_PARAMETREJEU", options.gameParams.minuteCount);
			values.put("OPTNBOCTAVE_PARAMETREJEU", options.gameParams.octaveCount);
			values.put("OPTPOSNOTEMIN_PARAMETREJEU", options.gameParams.minNotePosition);
			values.put("OPTPOSNOTEMAX_PARAMETREJEU", options.gameParams.maxNotePosition);
			values.put("OPTAIDELIGNECLEF_PARAMETREJEU", options.gameParams.ledgerLineHint);
			values.put("OPTNBNOTEDEFI_PARAMETREJEU", options.gameParams.challengeNoteCount);
			values.put("OPTNBACCORDDEFI_PARAMETREJEU", options.gameParams.challengeChordCount);
			values.put("OPTTYPEACCORDS_PARAMETREJEU", options.gameParams.chordTypes);
			db.insert("notesdemusique_parametrejeu", null, values);
		}

		// Closed before the screen switch; the helper is not kept after this method.
		db.close();

		// Passed under the ParametreJeu key, the same key TypeToModeListener uses for GameParams.
		intent.putExtra("ParametreJeu", options.gameParams);

		options.startActivity(intent);
		// finish removes the options screen, so navigating back from the game does not return to
		// it.
		options.finish();
	}
}
