/*
 * Runs AdsSplashUtils against a local MockWebServer in place of the splash's real settings
 * address. It checks how the fetched text is parsed into AdsVariable fields and the compass flag,
 * saved to preferences named after the app, and read back by a later offline start. Each run
 * counts nextActivity callbacks in moved, and awaitThen pumps the main looper while OkHttp answers
 * on its own threads. The splash host is built but never created. Static state is reset around
 * each test because it outlives a single test: checknback, the online compass flag, the consent
 * dialog and the EEA setting.
 */
package lanleza.bmd.compass.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ayoubfletcher.consentsdk.ConsentSDK;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import lanleza.bmd.compass.LANLEZA_CompassActivity;
import lanleza.bmd.compass.LANLEZA_SplashActivity;
import lanleza.bmd.compass.Language.LanguageSelectorScreen;
import lanleza.bmd.compass.R;
import lanleza.bmd.compass.Screens;
import lanleza.bmd.compass.SplashTest;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The splash's settings fetch, against a local server, and the consent step that follows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class AdSettingsTest {
    /**
     * Settings arrive as key$value pairs joined by '#'. This answer sets four keys, with the
     * colour given without its leading hash, which the tests expect to be added.
     */
    static final String SETTINGS = "appOpen_on_splash$11#native_bg_color$123456#compass_click_AdFlagOnline$0#pubId$pub-1";

    MockWebServer server = new MockWebServer();
    /** The splash as AdsSplashUtils' host; not created, so its own fetch of the outside address never starts. */
    LANLEZA_SplashActivity splash;
    int moved;

    @Before
    public void setUp() throws Exception {
        // Binding to the loopback address on port 0 lets the system pick a free port, and
        // server.url() builds addresses on that port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        splash = Robolectric.buildActivity(LANLEZA_SplashActivity.class).get();
        LANLEZA_SplashActivity.checknback = 0;
        LANLEZA_CompassActivity.compass_click_AdFlagOnline = "1";
        // Clearing the static dialog lets the consent test see only a form created by its own run.
        ConsentSDK.Builder.dialog = null;
    }

    @After
    public void tearDown() throws Exception {
        ConsentSDK.setUserLocationWithinEea(false);
        server.shutdown();
    }

    static SharedPreferences settings() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    /** Starts the splash sequence against `url`; each move on is counted, then `then` runs. */
    void start(String url, Runnable then) {
        // Constructing AdsSplashUtils is enough to start the fetch and the steps that follow; no
        // further call is made.
        new AdsSplashUtils(splash, url, new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                moved++;
                // then runs on every nextActivity call, so a test can chain the splash's own next
                // step onto the move.
                then.run();
            }

            @Override
            public void callNativePreload() {
            }
        });
    }

    /** Runs the splash sequence against `url` and returns how often it moved on. */
    int run(String url) throws InterruptedException {
        // moved is reset because one instance's counter spans several runs within a test.
        moved = 0;
        start(url, () -> { });
        awaitThen(() -> moved > 0);
        return moved;
    }

    /** OkHttp answers on its own threads: idle the main looper until `done` or 5 s pass, then a little more. */
    static void awaitThen(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms give the 5 s bound, and each idle runs whatever the OkHttp threads
        // posted to the main looper meanwhile.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The extra sleep and one second of looper time give an unwanted second nextActivity call
        // room to appear, so callers can assert the move happened exactly once.
        Thread.sleep(200);
        Screens.idle(1000);
    }

    String url(MockResponse answer) {
        // Each call queues one answer, and the server hands queued answers out in order, one per
        // request, whatever the path.
        server.enqueue(answer);
        return server.url("/settings.txt").toString();
    }

    @Test
    public void fetchedSettingsAreUsedSavedAndReadBackByALaterOfflineStart() throws Exception {
        // The move-on step sets the click flag and calls onSuccess as the splash would, so the
        // screen it starts can be checked below.
        start(url(new MockResponse().setBody(SETTINGS)), () -> {
            LANLEZA_CompassActivity.compass_click_AdFlag = 1;
            splash.onSuccess();
        });
        awaitThen(() -> moved > 0);
        assertEquals(1, moved);
        // With no stored choices, the move leads to the language screen with from = 1, and no
        // second screen follows.
        assertEquals(1, Screens.nextIntent(splash, LanguageSelectorScreen.class).getIntExtra("from", 0));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertEquals("#123456", AdsVariable.native_bg_color);
        assertEquals("pub-1", AdsVariable.pubId);
        // The fetched "0" replaces the "1" set in setUp for the compass flag.
        assertEquals("0", LANLEZA_CompassActivity.compass_click_AdFlagOnline);
        assertEquals("#123456", settings().getString("native_bg_color", null));
        assertEquals("0", settings().getString("compass_click_AdFlagOnline", null));
        assertEquals("pub-1", settings().getString("pubId", null));
        assertEquals("11", settings().getString("appOpen_on_splash", null));

        // The fields are overwritten and the network removed, so the launched splash can only get
        // the fetched values back from preferences.
        AdsVariable.native_bg_color = "#e6fefb";
        AdsVariable.pubId = AdsVariable.appOpen_on_splash = "x";
        LANLEZA_CompassActivity.compass_click_AdFlagOnline = "1";
        shadowOf(splash.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashTest.launch();
        assertEquals("#123456", AdsVariable.native_bg_color);
        assertEquals("pub-1", AdsVariable.pubId);
        assertEquals("11", AdsVariable.appOpen_on_splash);
        assertEquals("0", LANLEZA_CompassActivity.compass_click_AdFlagOnline);
    }

    @Test
    public void answersAreTrimmedColoursGetTheirHashUnknownKeysIgnoredAndTheLastRepeatWins() throws Exception {
        // A value cached earlier and absent from the answer below must survive unchanged.
        settings().edit().putString("banner_sensor", "banner-cached").commit();
        // The body has surrounding newlines, spaces around a value, a colour without its hash, an
        // unknown key and a repeated key.
        String body = "\n ads_loading_flg$ 2 #native_text_color_title$abcdef#nonsense$1#fullscreen_compass$a#fullscreen_compass$b\n";
        assertEquals(1, run(url(new MockResponse().setBody(body))));
        assertEquals("2", AdsVariable.ads_loading_flg);
        assertEquals("#abcdef", AdsVariable.native_text_color_title);
        assertEquals("b", AdsVariable.fullscreen_compass);
        assertEquals("banner-cached", AdsVariable.banner_sensor);
        assertEquals("banner-cached", settings().getString("banner_sensor", null));
        assertEquals("#abcdef", settings().getString("native_text_color_title", null));
    }

    @Test
    public void aFailedFetchMovesOnOnceWithTheCachedValues() throws Exception {
        settings().edit().putString("pubId", "pub-cached").putString("native_bg_color", "#0000ff").commit();
        int closed;
        // Opening and then closing a server socket on port 0 leaves a local port nothing listens
        // on, so the second address refuses the connection.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closed = socket.getLocalPort();
        }
        // One address answers 404 with a body shaped like settings, and the other cannot be
        // reached. In both cases the body must be ignored and the cached values kept.
        String[] urls = {
                url(new MockResponse().setResponseCode(404).setBody("pubId$pub-404")),
                "http://127.0.0.1:" + closed + "/settings.txt",
        };
        for (String url : urls) {
            // pubId is overwritten each round, so the assertion shows the cached value was loaded
            // again by this run.
            AdsVariable.pubId = "x";
            assertEquals(url, 1, run(url));
            assertEquals(url, "pub-cached", AdsVariable.pubId);
            assertEquals(url, "#0000ff", AdsVariable.native_bg_color);
        }
    }

    @Test
    public void consentFormShowsOnceIsStoredAfterTheTapAndIsNotShownOnTheNextRun() throws Exception {
        // With the user placed in the EEA, a consent form appears after the fetch, and moved stays
        // 0 until the form is answered.
        ConsentSDK.setUserLocationWithinEea(true);
        start(url(new MockResponse().setBody(SETTINGS)), () -> { });
        // The wait is for the dialog rather than a move, since the move only follows the tap.
        awaitThen(() -> ConsentSDK.Builder.dialog != null);
        AlertDialog form = (AlertDialog) ConsentSDK.Builder.dialog;
        assertTrue(form.isShowing());
        assertEquals(0, moved);
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(1000);
        assertFalse(form.isShowing());
        assertEquals(1, moved);
        // The tap is stored as isDone in the consentpreff preferences.
        assertTrue(splash.getSharedPreferences("consentpreff", Context.MODE_PRIVATE).getBoolean("isDone", false));

        // With isDone stored, the second run moves on without building a new form, so the static
        // dialog is still the first one.
        assertEquals(1, run(url(new MockResponse().setBody(SETTINGS))));
        assertSame(form, ConsentSDK.Builder.dialog);
    }
}
