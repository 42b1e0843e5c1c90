/*
 * Launches the splash screen from the manifest's launcher intent and follows what it starts: the
 * location permission request, the language screen after a four-second wait, or the compass screen
 * for a returning user. Started intents are drained from the splash's shadow. Those without a
 * component are permission requests and are counted apart from real screens. The before-step
 * resets the static checknback counter and removes the active network, and a test that needs a
 * network sets one itself.
 */
package lanleza.bmd.compass;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

import lanleza.bmd.compass.Language.LanguageSelectorScreen;
import lanleza.bmd.compass.Language.SpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class SplashTest {

    @Before
    public void firstRunOffline() {
        // checknback is static and keeps earlier tests' values, so it is reset before the splash
        // reads it.
        LANLEZA_SplashActivity.checknback = 0;
        // With no active network the splash starts as an offline device.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** Starts the manifest's launcher activity, as the home screen does. */
    public static LANLEZA_SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager resolves the launcher activity from the manifest, and the assertion
        // fails if the manifest names a different activity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LANLEZA_SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Screens.open(LANLEZA_SplashActivity.class, intent);
    }

    /** Screens started by `from` since the last call; permission requests are counted in asked[0]. */
    static List<Intent> started(Activity from, int[] asked) {
        List<Intent> screens = new ArrayList<>();
        // Each getNextStartedActivity call removes one intent from the shadow's queue. The loop
        // therefore drains every intent started since the previous drain and stops at null.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            // Permission requests are started as intents with no component, so they are tallied
            // instead of being treated as screens.
            if (i.getComponent() == null) asked[0]++;
            else screens.add(i);
        }
        return screens;
    }

    @Test
    public void launcherAsksForLocationOnceThenOpensTheLanguageScreenOnceAfterFourSecondsOffline() {
        LANLEZA_SplashActivity splash = launch();
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, request.requestedPermissions);
        int[] asked = {0};
        // The clock moves in steps: no screen by 3800 ms, exactly one by 4000 ms, and none over
        // the following 6000 ms. Together these pin the delay at four seconds and show the screen
        // is started only once.
        Screens.idle(3800);
        assertEquals(0, started(splash, asked).size());
        Screens.idle(200);
        List<Intent> screens = started(splash, asked);
        assertEquals(1, screens.size());
        Screens.idle(6000);
        assertEquals(0, started(splash, asked).size());
        // asked[0] accumulates permission intents over all three drains, so 1 means the request
        // was made once.
        assertEquals(1, asked[0]);
        LanguageSelectorScreen language = Screens.open(LanguageSelectorScreen.class, screens.get(0));
        // The from extra of 1 carried by the started intent is read back by the language screen
        // once it opens.
        assertEquals(1, language.getIntent().getIntExtra("from", 0));
    }

    @Test
    public void aReturningUserWhoFinishedTheGuideLeavesNoSplashBehindOnlineOrOffline() {
        Application app = RuntimeEnvironment.getApplication();
        // Stores both flags a returning user would have, and commit writes them synchronously so
        // the splash sees them.
        app.getSharedPreferences(SpHelper.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("language_selected", true).putBoolean("guide_completed", true).commit();
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        // The same check runs offline, with a null network, and on a connected Wi-Fi network.
        for (NetworkInfo state : new NetworkInfo[]{null, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)}) {
            shadowOf(network).setActiveNetworkInfo(state);
            // The activity is built but not created, and onSuccess is called directly, so only the
            // step after the wait runs, without the permission or fetch paths.
            LANLEZA_SplashActivity splash = Robolectric.buildActivity(LANLEZA_SplashActivity.class).get();
            splash.onSuccess();
            Screens.idle(1000);
            // nextIntent skips permission intents and asserts that the next screen is the compass
            // screen.
            Screens.nextIntent(splash, LANLEZA_CompassActivity.class);
            assertTrue("online " + (state != null), splash.isFinishing());
        }
    }

    @Test
    public void aDeniedOrInterruptedLocationRequestClosesTheSplashAndAGrantKeepsIt() {
        String[] asked = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
        // Three answers: both granted; fine granted and coarse denied; and an empty array, which
        // the system delivers when a request is interrupted.
        int[][] answers = {{PERMISSION_GRANTED, PERMISSION_GRANTED}, {PERMISSION_GRANTED, PERMISSION_DENIED}, {}};
        for (int[] answer : answers) {
            LANLEZA_SplashActivity splash = launch();
            splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, asked, answer);
            // Only the second entry, the coarse answer, decides the outcome, and an empty answer
            // counts as not granted. The splash must stay open in the first case and finish in the
            // other two.
            boolean granted = answer.length > 0 && answer[1] == PERMISSION_GRANTED;
            assertEquals(answer.length + " answers", !granted, splash.isFinishing());
        }
    }
}
