/*
 * Checks the ad helpers through the AdRequest.fillForTests switch: with it off no load fills, and
 * with it on every load fills with texts built from the unit id. The before-step gives every ad
 * slot a readable id and clears the preloaded native slots and any held interstitial, so each test
 * starts with nothing cached. The after-step turns filling off again. Tally records each callback
 * of one helper call as a word, and ends runs the call, idles the looper and returns that log, so
 * a test can assert the exact callback sequence.
 */
package lanleza.bmd.compass.ads;

import static lanleza.bmd.compass.Screens.next;
import static lanleza.bmd.compass.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.function.Consumer;

import com.google.android.gms.ads.AdRequest;

import lanleza.bmd.compass.LANLEZA_CalibrationActivity;
import lanleza.bmd.compass.LANLEZA_CompassActivity;
import lanleza.bmd.compass.LANLEZA_Exit;
import lanleza.bmd.compass.LANLEZA_SensorInformation;
import lanleza.bmd.compass.LANLEZA_SplashActivity;
import lanleza.bmd.compass.Language.GuideActivity;
import lanleza.bmd.compass.Language.LanguageSelectorScreen;
import lanleza.bmd.compass.R;
import lanleza.bmd.compass.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class AdsTest {

    @Before
    public void idsSetNothingPreloaded() {
        AdsVariable.native_lang_high = "lang-high";
        AdsVariable.native_lang_normal = "lang-normal";
        AdsVariable.native_intro_high = "intro-high";
        AdsVariable.native_intro_normal = "intro-normal";
        AdsVariable.native_calibration_high = "cal-high";
        AdsVariable.native_calibration_normal = "cal-normal";
        AdsVariable.banner_sensor = "banner-sensor";
        AdsVariable.fullscreen_compass = "compass-full";
        // Clearing the three preloaded native slots, and taking out the held interstitial without
        // using it, leaves no ad from an earlier test to be handed out here.
        AdsVariable.adsPreloadUtilsLanguage = AdsVariable.adsPreloadUtilsintro = AdsVariable.adsPreloadUtilscalibration = null;
        AdsPreloadUtils.takeInterstitial();
        LANLEZA_CompassActivity.compass_click_AdFlagOnline = "1";
        LANLEZA_SplashActivity.checknback = 0;
    }

    @After
    public void noFill() {
        // fillForTests is static, so leaving it on would make later tests see filled ads.
        AdRequest.fillForTests = false;
    }

    static int visibility(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void withNoAdTheLanguageGuideAndCalibrationHideTheirNativeBlockAndTheSensorScreenItsBanner() {
        // from = 1 is the value the splash passes on a first run.
        LanguageSelectorScreen language = open(LanguageSelectorScreen.class, new Intent().putExtra("from", 1));
        assertEquals(View.GONE, visibility(language, R.id.mainNative));
        language.findViewById(R.id.done).performClick();
        assertEquals(View.GONE, visibility(next(language, GuideActivity.class), R.id.mainNative));

        // With the counter at 0 and the looper idled after the tap, the calibration screen is
        // looked for only after any ad step has had time to answer.
        LANLEZA_CompassActivity.compass_click_AdFlag = 0;
        LANLEZA_CompassActivity compass = open(LANLEZA_CompassActivity.class);
        compass.findViewById(R.id.calibration).performClick();
        Screens.idle(100);
        assertEquals(View.GONE, visibility(next(compass, LANLEZA_CalibrationActivity.class), R.id.mainNative));
        compass.findViewById(R.id.sensor_info).performClick();
        assertEquals(View.GONE, visibility(next(compass, LANLEZA_SensorInformation.class), R.id.mainbanner));
    }

    static void assertText(View block, int id, String text, String colour) {
        TextView view = block.findViewById(id);
        assertEquals(text, view.getText().toString());
        // Color.parseColor turns the "#rrggbb" strings into the int the view reports.
        assertEquals(Color.parseColor(colour), view.getCurrentTextColor());
    }

    @Test
    public void aFilledNativeBlockShowsTheAdInTheAdColoursAndAPreloadedAdIsHandedOutOnce() {
        AdRequest.fillForTests = true;
        AdsVariable.native_bg_color = "#123456";
        AdsVariable.native_text_color_title = "#aa0000";
        AdsVariable.native_text_color_body = "#00aa00";
        AdsVariable.native_button_text_color = "#0000aa";
        LanguageSelectorScreen language = open(LanguageSelectorScreen.class, new Intent().putExtra("from", 1));
        View block = language.findViewById(R.id.mainNative);
        assertEquals(View.VISIBLE, block.getVisibility());
        // When an ad fills, the shimmer placeholder is hidden and the ad container is shown.
        assertEquals(View.GONE, block.findViewById(R.id.shimmerEffect).getVisibility());
        assertEquals(View.VISIBLE, block.findViewById(R.id.fl_native_ads).getVisibility());
        assertText(block, R.id.ad_headline, "Headline lang-high", "#aa0000");
        assertText(block, R.id.ad_body, "Body lang-high", "#00aa00");
        assertText(block, R.id.ad_call_to_action, "Action lang-high", "#0000aa");
        GradientDrawable bg = (GradientDrawable) block.findViewById(R.id.constraintAds).getBackground();
        // The block's background is a GradientDrawable whose colour comes from native_bg_color.
        assertEquals(Color.parseColor("#123456"), bg.getColor().getDefaultColor());

        // The language screen preloaded the guide's ad; the guide shows that one, once.
        AdsVariable.native_intro_high = "intro-fresh";
        language.findViewById(R.id.done).performClick();
        View guide = next(language, GuideActivity.class).findViewById(R.id.mainNative);
        assertText(guide, R.id.ad_headline, "Headline intro-high", "#aa0000");
        // Opening the guide again, with no preload left, makes it load its own ad, which now uses
        // the changed id.
        guide = open(GuideActivity.class).findViewById(R.id.mainNative);
        assertText(guide, R.id.ad_headline, "Headline intro-fresh", "#aa0000");
    }

    /** Records each callback of one ad call. */
    static class Tally implements AdsLoadUtil.FullscreenAds, AdsNativeSmallUtils.AdsInterface,
            AdsBannerUtils.AdsInterface, MyApplication.OnShowAdCompleteListener {
        /**
         * Each callback appends one word ("ad ", "none " or "done "), so the log shows both which
         * callbacks came and how many.
         */
        String log = "";

        public void nextActivity() {
            log += "ad ";
        }

        public void loadToFail() {
            log += "none ";
        }

        public void onShowAdComplete() {
            log += "done ";
        }
    }

    /**
     * One second of idle time lets a late second callback be recorded, so the log proves the call
     * ended only once.
     */
    static String ends(Consumer<Tally> call) {
        Tally tally = new Tally();
        call.accept(tally);
        Screens.idle(1000);
        return tally.log;
    }

    @Test
    public void anIdOf11TriesNoLoadAndEveryCallEndsInExactlyOneCallback() {
        Activity a = open(LANLEZA_Exit.class);
        FrameLayout box = new FrameLayout(a);
        AdsLoadUtil full = new AdsLoadUtil(a);
        // A big-native helper is held through the small-native type, and callAdMobNativeDouble is
        // called through that type.
        AdsNativeSmallUtils nat = new AdsNativeBigUtils(a);
        AdsBannerUtils banner = new AdsBannerUtils(a);
        MyApplication app = (MyApplication) a.getApplication();
        MyApplication.AppOpenAdManager appOpen = app.appOpenAdManager;

        AdRequest.fillForTests = true; // any load tried would fill
        // An id of "11" ends each call with loadToFail even though filling is on, and nothing is
        // added to the box.
        assertEquals("none ", ends(t -> full.callAdMobAdsSplash("11", a, t)));
        assertEquals("none ", ends(t -> nat.callAdMobNativeDouble(null, box, "11", "11", a, t)));
        assertEquals("none ", ends(t -> banner.callAdMobBanner(box, "11", a, t)));
        assertEquals(0, box.getChildCount());
        // For the app-open manager, "11" leaves loading marked as failed, and showing afterwards
        // still reports completion.
        AdsVariable.appOpen = "11";
        appOpen.loadAd(a);
        Screens.idle(1000);
        assertTrue(appOpen.isFaildLoadingAd());
        assertEquals("done ", ends(t -> app.showAdIfAvailable(a, t)));

        assertEquals("ad ", ends(t -> full.callAdMobAdsSplash("full", a, t)));
        // The double call falls back to its second id when the first is "11", and the headline
        // shows the ad came from "normal".
        assertEquals("ad ", ends(t -> nat.callAdMobNativeDouble(null, box, "11", "normal", a, t)));
        assertEquals("Headline normal", ((TextView) box.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("ad ", ends(t -> banner.callAdMobBanner(box, "banner", a, t)));
        AdsVariable.appOpen = "open";
        appOpen.loadAd(a);
        Screens.idle(1000);
        assertEquals("done ", ends(t -> app.showAdIfAvailable(a, t)));
        // Showing the app-open ad uses it up, so none is available afterwards.
        assertFalse(appOpen.isAdAvailable());
        new AdsPreloadUtils(a).callPreloadInterstitialDouble("pre-high", "pre-normal");
        Screens.idle(1000);
        // The preloaded interstitial is handed out on the first call despite the id "11", and only
        // once: the second call finds none.
        assertEquals("ad ", ends(t -> full.callAdMobAds("11", a, t)));
        assertEquals("none ", ends(t -> full.callAdMobAds("11", a, t)));

        AdRequest.fillForTests = false;
        // With filling off every load fails, yet each call still ends in exactly one callback.
        assertEquals("none ", ends(t -> full.callAdMobAdsSplash("full", a, t)));
        assertEquals("none ", ends(t -> nat.callAdMobNativeDouble(null, box, "high", "normal", a, t)));
        assertEquals("none ", ends(t -> banner.callAdMobBanner(box, "banner", a, t)));
        appOpen.loadAd(a);
        Screens.idle(1000);
        assertTrue(appOpen.isFaildLoadingAd());
    }

    @Test
    public void calibrationBackClosesItOnBothBranchesOfTheSharedCounter() {
        // The loop runs flag 0 and then 1, and each back press adds one to the shared counter.
        for (int flag = 0; flag < 2; flag++) {
            LANLEZA_CompassActivity.compass_click_AdFlag = flag;
            LANLEZA_CalibrationActivity calibration = open(LANLEZA_CalibrationActivity.class);
            calibration.findViewById(R.id.back).performClick();
            // Even: the screen closes once the interstitial answers; odd: at once.
            assertEquals("flag " + flag, flag == 1, calibration.isFinishing());
            // Idling lets the interstitial answer on the even branch, after which both branches
            // have finished.
            Screens.idle(100);
            assertTrue("flag " + flag, calibration.isFinishing());
            assertEquals(flag + 1, LANLEZA_CompassActivity.compass_click_AdFlag);
        }
        // A fetched "0" sends every press through the ad branch.
        LANLEZA_CompassActivity.compass_click_AdFlagOnline = "0";
        LANLEZA_CalibrationActivity calibration = open(LANLEZA_CalibrationActivity.class);
        calibration.findViewById(R.id.back).performClick();
        // Here the screen waits for the ad before closing, and the counter afterwards is 1 rather
        // than one more than the 2 the loop left.
        assertFalse(calibration.isFinishing());
        assertEquals(1, LANLEZA_CompassActivity.compass_click_AdFlag);
        Screens.idle(100);
        assertTrue(calibration.isFinishing());
    }
}
