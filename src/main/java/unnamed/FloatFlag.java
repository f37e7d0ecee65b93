/*
 * Float-typed flag that reads its value from shared preferences, a bundle or JSON, falls back to
 * the stored default in each case, and writes values back through a preferences editor.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlag extends AdFlag {
    public FloatFlag(int type, String key, Float defaultValue) {
        super(type, key, defaultValue, null);
    }

    @Override
    public final Object fromPreferences(SharedPreferences sharedPreferences) {
        return Float.valueOf(sharedPreferences.getFloat(this.key, ((Float) this.defaultValue).floatValue()));
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        // Bundle entries use a fixed prefix before the flag key, while preferences and JSON use
        // the bare key.
        if (bundle.containsKey("com.google.android.gms.ads.flag." + this.key)) {
            return Float.valueOf(bundle.getFloat("com.google.android.gms.ads.flag." + this.key));
        }
        return (Float) this.defaultValue;
    }

    @Override
    public final Object fromJson(JSONObject jSONObject) {
        // JSON numbers are read as double and narrowed to float; a missing key yields the default,
        // widened to double and then narrowed back.
        return Float.valueOf((float) jSONObject.optDouble(this.key, ((Float) this.defaultValue).floatValue()));
    }

    @Override
    public final void saveToEditor(SharedPreferences.Editor editor, Object value) {
        // value must be a Float; any other type throws ClassCastException.
        editor.putFloat(this.key, ((Float) value).floatValue());
    }
}
