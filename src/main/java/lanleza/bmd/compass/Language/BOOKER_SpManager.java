package lanleza.bmd.compass.Language;

import android.content.Context;

/**
 * Static access to the app's own settings (chosen language, guide state), stored through SpHelper.
 * initializingSharedPreference must run before any getter or setter.
 */
public class BOOKER_SpManager {
    static SpHelper spHelper;

    public static void initializingSharedPreference(Context context) {
        spHelper = new SpHelper(context);
    }

    public static boolean getLanguageSelected() {
        return spHelper.getBooleanValue("language_selected", false);
    }

    public static void setLanguageSelected(boolean selected) {
        spHelper.setBooleanValue("language_selected", selected);
    }

    public static boolean getGuideCompleted() {
        return spHelper.getBooleanValue("guide_completed", false);
    }

    /**
     * The language code, such as "es". "en" until one is chosen.
     */
    public static String getLanguageCodeSnip() {
        return spHelper.getStringValue("language_code_snip", "en");
    }

    public static void setLanguageCodeSnip(String code) {
        spHelper.putStringValue("language_code_snip", code);
    }

    /**
     * The language's display name, such as "Spanish (Español)".
     */
    public static void setLanguageCode(String name) {
        spHelper.putStringValue("language_code", name);
    }
}
