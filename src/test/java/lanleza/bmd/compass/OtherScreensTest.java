/*
 * Drives the compass screen's map, policy and back taps through Screens.open and Screens.next, so
 * each follow-up screen starts from the exact intent the compass screen fired, and checks what
 * that screen then shows or does. The before-step sets both static click-ad flags ahead of opening
 * the compass screen, because their values outlive any single test in the same run. The map test
 * collects the map through an async callback and idles the looper to let it arrive. The policy
 * test fires the WebView client's page events by hand. The font test compares typeface identity.
 */
package lanleza.bmd.compass;

import static lanleza.bmd.compass.Screens.next;
import static lanleza.bmd.compass.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import lanleza.bmd.compass.utils.LANLEZA_TypefaceManager;
import lanleza.bmd.compass.view.LANLEZA_RobotoTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Map, policy and exit, opened from the compass screen as the app opens them, and its font. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class OtherScreensTest {
    LANLEZA_CompassActivity compass;

    @Before
    public void openCompass() {
        // These flags are static and keep whatever an earlier test left in them, so they are set
        // to fixed values before the compass screen reads them.
        LANLEZA_CompassActivity.compass_click_AdFlag = 1;
        LANLEZA_CompassActivity.compass_click_AdFlagOnline = "1";
        compass = open(LANLEZA_CompassActivity.class);
    }

    @Test
    public void mapTileShowsOneMarkerInSydneyWithTheCameraThere() {
        compass.findViewById(R.id.map).performClick();
        LANLEZA_MapsActivity maps = next(compass, LANLEZA_MapsActivity.class);
        SupportMapFragment fragment = (SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.map);
        // A one-element array lets the lambda store the map it receives, since a lambda can only
        // capture effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(m -> map[0] = m);
        // The callback is awaited by idling the main looper for 100 ms, and map[0] is read only
        // after that.
        Screens.idle(100);
        assertEquals(1, map[0].getMarkers().size());
        Marker marker = map[0].getMarkers().get(0);
        assertEquals("Marker in Sydney", marker.getTitle());
        // A delta of 0 demands the exact coordinates -34 and 151, for the marker here and for the
        // camera target below.
        assertEquals(-34, marker.getPosition().latitude, 0);
        assertEquals(151, marker.getPosition().longitude, 0);
        assertEquals(-34, map[0].getCameraPosition().target.latitude, 0);
        assertEquals(151, map[0].getCameraPosition().target.longitude, 0);
    }

    @Test
    public void policyLoadsItsAddressAndItsBackArrowCloses() {
        compass.findViewById(R.id.ll_policy).performClick();
        LANLEZA_Policy policy = next(compass, LANLEZA_Policy.class);
        WebView web = policy.findViewById(R.id.web);
        // The shadow records the last URL handed to the WebView, so this reads what the policy
        // screen asked to load without any network.
        String url = shadowOf(web).getLastLoadedUrl();
        assertNotNull(url);
        assertTrue(url, url.startsWith("https://docs.google.com/document/"));
        // Robolectric's WebView loads nothing; the page events come as a WebView sends them.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, url, null);
        // Each check fetches the latest dialog through ShadowDialog: onPageStarted must leave it
        // showing and onPageFinished must dismiss it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        client.onPageFinished(web, url);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        policy.findViewById(R.id.back).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void backOpensExitWhoseYesClosesTheApp() {
        compass.findViewById(R.id.back).performClick();
        LANLEZA_Exit exit = next(compass, LANLEZA_Exit.class);
        // ivok is the exit screen's confirming choice, and clicking it must finish the exit
        // screen.
        exit.findViewById(R.id.ivok).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void robotoTextViewsShareOneRobotoTypefaceFromAssets() {
        TextView latitude = compass.findViewById(R.id.txt_lon_lat);
        TextView sunrise = compass.findViewById(R.id.txt_sunrise);
        // Only the latitude view's class is checked; the sunrise view is checked through its
        // typeface alone.
        assertTrue(latitude instanceof LANLEZA_RobotoTextView);
        // The manager is asked for the same asset name the views use. assertSame then proves both
        // views hold this one instance rather than separate loads of the font.
        Typeface roboto = LANLEZA_TypefaceManager.get(compass, "Roboto-Regular.ttf");
        assertSame(roboto, latitude.getTypeface());
        assertSame(roboto, sunrise.getTypeface());
        assertNotSame(Typeface.DEFAULT, roboto);
        // The shadow keeps the asset path the typeface was created from, so its family name equals
        // the file name.
        assertEquals("Roboto-Regular.ttf", shadowOf(roboto).getFontDescription().getFamilyName());
    }
}
