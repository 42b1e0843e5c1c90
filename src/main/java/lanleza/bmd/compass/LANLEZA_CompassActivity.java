package lanleza.bmd.compass;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import lanleza.bmd.compass.Language.BaseActivity;
import lanleza.bmd.compass.Language.LanguageSelectorScreen;
import lanleza.bmd.compass.ads.AdsLoadUtil;
import lanleza.bmd.compass.ads.AdsVariable;
import lanleza.bmd.compass.databinding.LanlezaActivityCompassBinding;

/**
 * The main screen: a header of buttons over a pager that holds the one compass fragment.
 */
public class LANLEZA_CompassActivity extends BaseActivity {
    /**
     * Shared by the compass tiles and the back presses of the screens they open. An interstitial is
     * tried on even counts, and the count is bumped after each click.
     */
    public static int compass_click_AdFlag;
    /**
     * "0" resets the counter before every click, so every click tries an interstitial. Loaded,
     * fetched and saved by AdsSplashUtils.
     */
    public static String compass_click_AdFlagOnline = "1";
    LanlezaActivityCompassBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = LanlezaActivityCompassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return new LANLEZA_CompassFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });

        binding.back.setOnClickListener(v -> onBackPressed());
        binding.lang.setOnClickListener(v -> {
            // The language screen then runs in its in-app mode, with a back arrow.
            LANLEZA_SplashActivity.checknback = 1;
            startActivity(new Intent(this, LanguageSelectorScreen.class));
        });
        binding.llPolicy.setOnClickListener(v -> startActivity(new Intent(this, LANLEZA_Policy.class)));
        binding.llRate.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()))));
    }

    /**
     * Opens a screen the way the back presses of the screens it opens close them: on an even count
     * only after the interstitial closes or fails to load.
     */
    public void openWithAd(Class<?> screen) {
        if (compass_click_AdFlagOnline.equalsIgnoreCase("0")) {
            compass_click_AdFlag = 0;
        }
        if (compass_click_AdFlag % 2 == 0) {
            new AdsLoadUtil(this).callAdMobAds(AdsVariable.fullscreen_compass, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    startActivity(new Intent(LANLEZA_CompassActivity.this, screen));
                }

                @Override
                public void loadToFail() {
                    startActivity(new Intent(LANLEZA_CompassActivity.this, screen));
                }
            });
        } else {
            startActivity(new Intent(this, screen));
        }
        compass_click_AdFlag++;
    }

    /**
     * Called by LANLEZA_LocationListener on each fix.
     */
    public void set_location_text() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LANLEZA_CompassFragment) {
                ((LANLEZA_CompassFragment) fragment).set_location_text();
            }
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, LANLEZA_Exit.class));
    }
}
