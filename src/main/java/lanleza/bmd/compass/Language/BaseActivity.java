package lanleza.bmd.compass.Language;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Every screen but the exit screen extends this, so each one opens in the language stored by
 * BOOKER_SpManager.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        BOOKER_SpManager.initializingSharedPreference(newBase);
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.setLocale(new Locale(BOOKER_SpManager.getLanguageCodeSnip()));
        super.attachBaseContext(newBase.createConfigurationContext(config));
    }

    /**
     * Applies the language to the given activity's resources and to the default locale, so texts
     * loaded from now on are in that language.
     */
    public void setLocale(Activity activity, String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
