package lanleza.bmd.compass.Language;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A thin wrapper over the private preferences file named by PREF_NAME. A single editor is reused
 * for every write.
 */
public class SpHelper {

    public static final String PREF_NAME = "broken_screen_pref";

    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    public SpHelper(Context context) {

        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public String getStringValue(String string, String s) {
        return preferences.getString(string, s);
    }

    public void putStringValue(String str, String value) {
        editor.putString(str, value);
        // apply writes to disk asynchronously, but the new value is visible to the getters right
        // away.
        editor.apply();
    }

    public int getIntValue(String str, int defaultValue) {
        return preferences.getInt(str, defaultValue);
    }

    public void putIntValue(String str, int value){
        editor.putInt(str, value);
        editor.apply();
    }

    public boolean getBooleanValue(String str, boolean defaultValue){
        return preferences.getBoolean(str, defaultValue);
    }

    public void setBooleanValue(String str, boolean value){
        editor.putBoolean(str, value);
        editor.apply();
    }
}
