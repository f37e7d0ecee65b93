// Stand-in for the ads SDK's configuration flag: a key with a default value, read from a bundle,
// JSON or preferences. The bundled flags use two sets of names for these reads; each name of a
// pair calls the other, so a subclass overrides one of each pair.
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class AdFlag {
    public final int source;
    public final String key;
    public final Object defaultValue;
    public final Object extra;

    protected AdFlag(int source, String key, Object defaultValue, Object extra) {
        this.source = source;
        this.key = key;
        this.defaultValue = defaultValue;
        this.extra = extra;
    }

    public Object getFromBundle(Bundle bundle) {
        return fromBundle(bundle);
    }

    public Object fromBundle(Bundle bundle) {
        return getFromBundle(bundle);
    }

    public Object getFromJson(JSONObject json) {
        return fromJson(json);
    }

    public Object fromJson(JSONObject json) {
        return getFromJson(json);
    }

    public Object getFromPreferences(SharedPreferences preferences) {
        return fromPreferences(preferences);
    }

    public Object fromPreferences(SharedPreferences preferences) {
        return getFromPreferences(preferences);
    }

    public void putToEditor(SharedPreferences.Editor editor, Object value) {
        saveToEditor(editor, value);
    }

    public void saveToEditor(SharedPreferences.Editor editor, Object value) {
        putToEditor(editor, value);
    }
}
