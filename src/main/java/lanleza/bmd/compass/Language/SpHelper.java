/*
 * Wraps one private SharedPreferences file, named by PREF_NAME, with typed getters and setters.
 * Each getter returns its default when the key is absent.
 */
package lanleza.bmd.compass.Language;

import android.content.Context;
import android.content.SharedPreferences;

public class SpHelper {

    public static final String PREF_NAME = "broken_screen_pref";

    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    public SpHelper(Context context) {

        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // A single editor is created here and reused by every setter. Each setter calls apply,
        // which updates the in-memory values at once and writes to disk in the background.
        editor = preferences.edit();
    }

    public String getStringValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putStringValue(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public int getIntValue(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putIntValue(String key, int value){
        editor.putInt(key, value);
        editor.apply();
    }

    public boolean getBooleanValue(String key, boolean defaultValue){
        return preferences.getBoolean(key, defaultValue);
    }

    public void setBooleanValue(String key, boolean value){
        editor.putBoolean(key, value);
        editor.apply();
    }
}
