/*
 * Splash screen: it requests location permissions, sizes the logo and loading animation, and hands
 * control to AdsSplashUtils, which loads its remote ad configuration. When that helper calls
 * nextActivity, the shared back-press ad counter is set to 1 and onSuccess picks the next screen
 * from the saved preferences. Refusing any requested permission closes the activity.
 */
package lanleza.bmd.compass;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import lanleza.bmd.compass.Language.BOOKER_SpManager;
import lanleza.bmd.compass.Language.BaseActivity;
import lanleza.bmd.compass.Language.LanguageSelectorScreen;
import lanleza.bmd.compass.ads.AdsPreloadUtils;
import lanleza.bmd.compass.ads.AdsSplashUtils;
import lanleza.bmd.compass.ads.AdsVariable;
import lanleza.bmd.compass.utils.LANLEZA_Helper;

import com.bumptech.glide.Glide;

import pl.droidsonroids.gif.GifImageView;

public class LANLEZA_SplashActivity extends BaseActivity {
    /**
     * Lets onRequestPermissionsResult tell this request apart from other permission results.
     */
    private static final int REQUEST_CODE = 101;
    TextView heading;
    ImageView logo;
    GifImageView gif;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lanleza_activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The permission request is asynchronous, so the setup and ad loading below go ahead while
        // the dialog is showing.
        checkPermissions();
        init();
        setSize();

        new AdsSplashUtils(LANLEZA_SplashActivity.this, "https://ads-config.example/lanleza.bmd.compass_V6.txt", new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {

                // Makes the counter odd, so the first back press on the sensor screen closes it
                // without an ad.
                LANLEZA_CompassActivity.compass_click_AdFlag = 1;
                onSuccess();
            }

            @Override
            public void callNativePreload() {
                // Stored in AdsVariable so that a later screen can use the native ads preloaded
                // here.
                AdsVariable.adsPreloadUtilsLanguage = new AdsPreloadUtils(LANLEZA_SplashActivity.this);
                AdsVariable.adsPreloadUtilsLanguage.callPreloadBigNativeDouble(AdsVariable.native_lang_high, AdsVariable.native_lang_normal);
            }
        });
    }

    private void setSize() {
        LANLEZA_Helper.getHeightAndWidth(this);
        LANLEZA_Helper.setSize(logo, 820, 822, true);
        LANLEZA_Helper.setSize(gif, 284, 284, true);
        LANLEZA_Helper.setMargin(logo, 0, 150, 0, 0);
        LANLEZA_Helper.setMargin(gif, 0, 0, 0, 50);

    }

    private void init() {
        gif = findViewById(R.id.gif);
        heading = findViewById(R.id.heading);
        logo = findViewById(R.id.logo);

        // Glide plays the animated loading drawable in the GIF view.
        Glide.with(this).load(R.drawable.loading).into(gif);
    }

    private void checkPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,

        };
        // Runtime permission requests exist only on Marshmallow and later. Older versions grant
        // permissions at install time.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermissions(permissions, REQUEST_CODE);

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            // An empty result array, which happens when the request is interrupted, also closes
            // the splash.
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    // A single denied permission is enough to finish the activity, and the loop
                    // stops there.
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {

                        finish();
                        break;
                    }
                }

            } else {
                finish();
            }
        }
    }


    /**
     * Both branches route the same way. Offline only adds a one-second delay and sets isFromScreen
     * to 1. Without a chosen language, the language screen opens with "from" set to 1. The branches
     * that open the compass screen finish this activity.
     */
    public void onSuccess() {
        if (isNetworkAvailable()) {
            BOOKER_SpManager.initializingSharedPreference(this);
                if (BOOKER_SpManager.getLanguageSelected()==false) {
                    // The splash is not finished on this branch, so it stays in the back stack
                    // under the language screen.
                    startActivity(new Intent(LANLEZA_SplashActivity.this, LanguageSelectorScreen.class).putExtra("from", 1));
                } else if (BOOKER_SpManager.getGuideCompleted()) {
                    startActivity(new Intent(LANLEZA_SplashActivity.this, LANLEZA_CompassActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(LANLEZA_SplashActivity.this, LANLEZA_CompassActivity.class));
                    finish();
                }
        } else { new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LANLEZA_Helper.isFromScreen=1;
                BOOKER_SpManager.initializingSharedPreference(LANLEZA_SplashActivity.this);
                if (BOOKER_SpManager.getLanguageSelected()==false) {
                    startActivity(new Intent(LANLEZA_SplashActivity.this, LanguageSelectorScreen.class).putExtra("from",1));
                } else if (BOOKER_SpManager.getGuideCompleted()) {
                    startActivity(new Intent(LANLEZA_SplashActivity.this, LANLEZA_CompassActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(LANLEZA_SplashActivity.this, LANLEZA_CompassActivity.class));
                    finish();
                }

            }
        }, 1000); }
    }

    /**
     * Records in the "consentpreff" file that consent is done. isConsentDone reads the same key
     * and defaults to false.
     */
    void setPref() {
        SharedPreferences pref = getSharedPreferences("consentpreff", MODE_PRIVATE); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isDone", true);
        editor.apply();
    }

    boolean isConsentDone() {
        SharedPreferences pref = getSharedPreferences("consentpreff", MODE_PRIVATE);
        return pref.getBoolean("isDone", false);
    }

    private void goToMain() {

    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static int checknback;
}
