/*
 * A String-valued AdFlag that reads its value from a Bundle, JSON or SharedPreferences and writes
 * it to a preferences editor, using the default when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FlagStringValue extends AdFlag {
    public FlagStringValue(final int type, final String key, final String defaultValue) {
        super(type, key, defaultValue, null);
    }

    @Override
    public final Object getFromBundle(final Bundle bundle) {
        // Only the Bundle lookup adds the fixed flag prefix to the key; JSON and preferences use
        // the bare key.
        if (bundle.containsKey("com.google.android.gms.ads.flag." + super.key)) {
            // When the key is present its value is returned as stored, even if that value is null;
            // the default is used only when the key is absent.
            return bundle.getString("com.google.android.gms.ads.flag." + super.key);
        }
        return (String)super.defaultValue;
    }

    @Override
    public final Object getFromJson(final JSONObject jsonObject) {
        return jsonObject.optString(super.key, (String)super.defaultValue);
    }

    @Override
    public final void putToEditor(final SharedPreferences.Editor editor, final Object value) {
        // value must be a String or null, otherwise the cast throws ClassCastException.
        editor.putString(super.key, (String)value);
    }

    @Override
    public final Object getFromPreferences(final SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(super.key, (String)super.defaultValue);
    }
}
