package fr.dravidex.notesdemusique;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import unnamed.AppSettings;
import unnamed.DisplaySettings;

/**
 * Preference screen whose two list summaries show the chosen entry from scale_array and
 * clef_array_short, kept current while the screen is visible.
 */
public class ParametresActivity extends PreferenceActivity implements
		OnSharedPreferenceChangeListener {

	public Context context;
	public int typeChoice;
	public int valueChoice;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.notes_preferences);
		context = getApplicationContext();
		// true reads both choices from the stored settings first, because no change event has
		// arrived yet.
		refreshSummaries(true);

	} // end of onCreate()

	@SuppressWarnings("deprecation")
	@Override
	public void onPause() {

		SharedPreferences sharedPreferences = getPreferenceManager().getSharedPreferences();
		// Paired with the registration in onResume, so no change callbacks reach this screen while
		// it is paused.
		sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
		super.onPause();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onResume() {

		super.onResume();
		SharedPreferences sharedPreferences = getPreferenceManager().getSharedPreferences();
		sharedPreferences.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
		// method called when some preference is changed by user

		try {

			if (key.equals(getString(R.string.type_list_key))) {
				// The stored value is a string. "1" is used when the key is missing, and a
				// non-numeric value keeps the previous choice.
				typeChoice = Integer.valueOf(preferences.getString(key, "1"));
			}

			if (key.equals(getString(R.string.value_list_key))) {
				valueChoice = Integer.valueOf(preferences.getString(key, "1"));
			}

		} catch (NumberFormatException exception) {
			// do nothing more for now
		}
		// Runs for every changed key, including keys matched by neither test above.
		refreshSummaries(false);

	} // end of onSharedPreferenceChanged()

	@SuppressWarnings("deprecation")
	public final void refreshSummaries(boolean load) {
		// updates the summaries for specific list preferences

		if (load) {
			DisplaySettings settings = new AppSettings(context).load();
			typeChoice = settings.notation;
			valueChoice = settings.layoutMode;
		}

		// type list preference
		// -----------------------------
		String key = getString(R.string.type_list_key);
		// The cast requires the key to be declared as a ListPreference in notes_preferences.
		ListPreference listPreference = (ListPreference) this.findPreference(key);
		String[] choices = getResources().getStringArray(R.array.scale_array);
		// Choices are 1-based: typeChoice 1 shows choices[0]. A value past the end leaves the
		// summary unchanged.
		int idx = typeChoice - 1;
		// need to make sure the associated value exists
		if (idx < choices.length) {
			listPreference.setSummary(choices[idx]);
		}

		// value list preference
		// ----------------------------
		key = getString(R.string.value_list_key);
		listPreference = (ListPreference) this.findPreference(key);
		choices = getResources().getStringArray(R.array.clef_array_short);
		idx = valueChoice - 1;
		// need to make sure the associated value exists
		if (idx < choices.length) {
			listPreference.setSummary(choices[idx]);
		}

	} // end of refreshSummaries()

} // end of ParametresActivity class
