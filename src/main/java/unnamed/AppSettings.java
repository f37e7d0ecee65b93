/*
 * Maps DisplaySettings to the default shared preferences and back. load starts from a fresh
 * DisplaySettings and passes each field as the default, so a missing key keeps that field's
 * initial value. save writes every field in one edit. The two list choices are kept as strings and
 * parsed back to ints, the flags as booleans and the ad counter as an int.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import fr.dravidex.notesdemusique.R;

/**
 * Reads and writes DisplaySettings in the default shared preferences, which the preference screen
 * (notes_preferences) edits too.
 */
public class AppSettings {
    public static final String KEY_SOUND = "pref_sound";
    public static final String KEY_VIBRATION = "pref_vibration";
    public static final String KEY_HINT = "pref_hint";
    public static final String KEY_TAB_NOTE = "pref_tab_note";
    public static final String KEY_MARKER_TWO = "pref_marker_wrong";
    public static final String KEY_MARKER_THREE = "pref_marker_right";
    public static final String KEY_ADS_DISABLED = "ads_disabled";
    public static final String KEY_AD_COUNTER = "ad_counter";

    public final Context context;
    public final SharedPreferences preferences;

    /**
     * PreferenceManager.getDefaultSharedPreferences is deprecated in the framework; the annotation
     * only silences that warning.
     */
    @SuppressWarnings("deprecation")
    public AppSettings(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * For example, with no pref_sound stored, soundEnabled stays true, and with no ad_counter it
     * stays 0.
     */
    public DisplaySettings load() {
        DisplaySettings settings = new DisplaySettings();
        // These two keys are string resources, not constants; changing their text moves where the
        // values are read and written.
        settings.notation = readChoice(context.getString(R.string.type_list_key), settings.notation);
        settings.layoutMode = readChoice(context.getString(R.string.value_list_key), settings.layoutMode);
        settings.soundEnabled = preferences.getBoolean(KEY_SOUND, settings.soundEnabled);
        settings.vibrationEnabled = preferences.getBoolean(KEY_VIBRATION, settings.vibrationEnabled);
        settings.hintEnabled = preferences.getBoolean(KEY_HINT, settings.hintEnabled);
        settings.tabNoteEnabled = preferences.getBoolean(KEY_TAB_NOTE, settings.tabNoteEnabled);
        settings.showMarkerTwo = preferences.getBoolean(KEY_MARKER_TWO, settings.showMarkerTwo);
        settings.showMarkerThree = preferences.getBoolean(KEY_MARKER_THREE, settings.showMarkerThree);
        settings.adsDisabled = preferences.getBoolean(KEY_ADS_DISABLED, settings.adsDisabled);
        settings.adCounter = preferences.getInt(KEY_AD_COUNTER, settings.adCounter);
        return settings;
    }

    public void save(DisplaySettings settings) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a load right after save already sees the new values.
        preferences.edit()
                .putString(context.getString(R.string.type_list_key), String.valueOf(settings.notation))
                .putString(context.getString(R.string.value_list_key), String.valueOf(settings.layoutMode))
                .putBoolean(KEY_SOUND, settings.soundEnabled)
                .putBoolean(KEY_VIBRATION, settings.vibrationEnabled)
                .putBoolean(KEY_HINT, settings.hintEnabled)
                .putBoolean(KEY_TAB_NOTE, settings.tabNoteEnabled)
                .putBoolean(KEY_MARKER_TWO, settings.showMarkerTwo)
                .putBoolean(KEY_MARKER_THREE, settings.showMarkerThree)
                .putBoolean(KEY_ADS_DISABLED, settings.adsDisabled)
                .putInt(KEY_AD_COUNTER, settings.adCounter)
                .apply();
    }

    // List preferences store their value as a string
    private int readChoice(String key, int defaultValue) {
        try {
            // A stored "3" gives 3; a missing key yields the default's own text, which parses back
            // to the default.
            return Integer.parseInt(preferences.getString(key, String.valueOf(defaultValue)));
        } catch (NumberFormatException e) {
            // Stored text that is not an integer falls back to the default instead of throwing.
            return defaultValue;
        }
    }
}
