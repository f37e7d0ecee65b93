package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * Float-valued flag. defaultValue must be a Float or the casts below throw.
 */
public final class FloatFlag extends AdFlag {
    public FloatFlag(int i, String str, Float f) {
        super(i, str, f, null);
    }

    @Override
    public final Object fromPreferences(SharedPreferences sharedPreferences) {
        return Float.valueOf(sharedPreferences.getFloat(this.key, ((Float) this.defaultValue).floatValue()));
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        String str = this.key;
        String valueOf = String.valueOf(str);
        // Bundle keys carry the "com.google.android.gms.ads.flag." prefix, while preferences and
        // JSON use the bare key. For example, key "x" is read from the bundle as
        // "com.google.android.gms.ads.flag.x".
        if (bundle.containsKey(valueOf.length() != 0 ? "com.google.android.gms.ads.flag.".concat(valueOf) : new String("com.google.android.gms.ads.flag."))) {
            String str2 = this.key;
            String valueOf2 = String.valueOf(str2);
            return Float.valueOf(bundle.getFloat(valueOf2.length() != 0 ? "com.google.android.gms.ads.flag.".concat(valueOf2) : new String("com.google.android.gms.ads.flag.")));
        }
        // A missing bundle key falls back to the default.
        return (Float) this.defaultValue;
    }

    @Override
    public final Object fromJson(JSONObject jSONObject) {
        // JSON stores a double, which is narrowed to float here, so precision beyond float is
        // lost.
        return Float.valueOf((float) jSONObject.optDouble(this.key, (double) ((Float) this.defaultValue).floatValue()));
    }

    @Override
    public final void saveToEditor(SharedPreferences.Editor editor, Object obj) {
        Float f = (Float) obj;
        editor.putFloat(this.key, f.floatValue());
    }
}
