package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FlagStringValue extends AdFlag {
    public FlagStringValue(final int type, final String key, final String defaultValue) {
        super(type, key, defaultValue, null);
    }

    @Override
    public final Object getFromBundle(final Bundle obj) {
        if (obj.containsKey("com.google.android.gms.ads.flag." + super.key)) {
            final String s = "com.google.android.gms.ads.flag.";
            final String value = String.valueOf(super.key);
            String concat;
            if (value.length() != 0) {
                concat = s.concat(value);
            }
            else {
                concat = new String(s);
            }
            return obj.getString(concat);
        }
        return (String)super.defaultValue;
    }

    @Override
    public final Object getFromJson(final JSONObject jsonObject) {
        return jsonObject.optString(super.key, (String)super.defaultValue);
    }

    @Override
    public final void putToEditor(final SharedPreferences.Editor editor, final Object o) {
        editor.putString(super.key, (String)o);
    }

    @Override
    public final Object getFromPreferences(final SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(super.key, (String)super.defaultValue);
    }
}
