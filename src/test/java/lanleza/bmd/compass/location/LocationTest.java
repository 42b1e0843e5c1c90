/*
 * Robolectric tests that run the compass and info screens through their lifecycles and feed them
 * simulated GPS fixes. Each test starts screens with start, which builds and resumes the activity.
 * fix finds the screen's one location listener in that screen's own shadow LocationManager, sets
 * what its geocoder returns and delivers a fix. text then reads the labels the fix updated. The
 * @Before method resets static state shared across tests, above all the location stored in
 * LANLEZA_LocationData. The reopening test depends on that stored location outliving the screen
 * that received the fix.
 */
package lanleza.bmd.compass.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import lanleza.bmd.compass.LANLEZA_CompassActivity;
import lanleza.bmd.compass.LANLEZA_InfoActivity;
import lanleza.bmd.compass.R;
import lanleza.bmd.compass.Screens;
import lanleza.bmd.compass.location.model.LANLEZA_LocationData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class LocationTest {
    /**
     * Runs before every test: grants both location permissions, sets the compass screen's two
     * static ad flags, and clears the stored location to 0,0 with an empty address so one test's
     * fix never shows in the next.
     */
    @Before
    public void grantedWithGps() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LANLEZA_CompassActivity.compass_click_AdFlag = 1;
        LANLEZA_CompassActivity.compass_click_AdFlagOnline = "1";
        LANLEZA_LocationData.setLocation(0, 0, "", 0);
    }

    /** Starts a screen as Screens.open does, keeping its lifecycle in the test's hands. */
    static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        // setup() runs create, start, resume and visible. setClassName gives the intent an
        // explicit component for the screen, and Screens.idle(100) runs before the controller is
        // returned.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClassName("lanleza.bmd.compass", screen.getName())).setup();
        Screens.idle(100);
        return controller;
    }

    /** Each context has its own LocationManager here; a screen's listener is in its own. */
    static ShadowLocationManager locations(Activity screen) {
        return shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE));
    }

    /** The screen's one listener's geocoder answers `addresses`; then a GPS fix arrives, `seconds` in. */
    static void fix(Activity screen, double latitude, double longitude, int seconds, Address... addresses) {
        ShadowLocationManager locations = locations(screen);
        List<LocationListener> listeners = locations.getLocationUpdateListeners();
        // A resumed screen registers the same listener for both GPS and network, so exactly one
        // distinct listener is expected; zero would mean the screen is paused.
        assertEquals(1, listeners.size());
        // The geocoder answer must be set before the fix is delivered so the listener's lookup
        // sees these addresses; an empty varargs call gives it an empty list.
        shadowOf(((LANLEZA_LocationListener) listeners.get(0)).geocoder).setFromLocation(Arrays.asList(addresses));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(35);
        location.setSpeed(10);
        // Both the wall-clock time and the elapsed-realtime stamp move `seconds` ahead, so calls
        // with 0, 5 and 10 give fixes that each come later than the last.
        location.setTime(System.currentTimeMillis() + seconds * 1000L);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() + seconds * 1_000_000_000L);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.simulateLocation(location);
        Screens.idle(100);
    }

    static Address address(String line) {
        Address address = new Address(Locale.ENGLISH);
        // A null line leaves index 0 unset, giving an Address that exists but has no address line.
        if (line != null) address.setAddressLine(0, line);
        return address;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void infoScreenShowsTheFixCopiesItAndShowsItAgainWhenReopened() {
        ActivityController<LANLEZA_CompassActivity> compass = start(LANLEZA_CompassActivity.class, new Intent());
        compass.get().findViewById(R.id.info).performClick();
        compass.pause();
        ActivityController<LANLEZA_InfoActivity> controller = start(LANLEZA_InfoActivity.class, Screens.nextIntent(compass.get(), LANLEZA_InfoActivity.class));
        LANLEZA_InfoActivity info = controller.get();
        fix(info, 48.8584, 2.2945, 0, address("Champ de Mars, Paris"));
        assertEquals("Latitude : 48.8584", text(info, R.id.latitude_text));
        assertEquals("Longitude : 2.2945", text(info, R.id.longitude_text));
        assertEquals("Address : Champ de Mars, Paris", text(info, R.id.address_text));
        assertEquals(View.VISIBLE, info.findViewById(R.id.address_text).getVisibility());
        // Altitude 35 m divided by 0.3048 m per foot is 114.83 ft.
        assertEquals("Altitude : 35.00 m(114.83 ft)", text(info, R.id.altitude_text));
        // Speed 10 m/s times 3.6 is 36 km/h; 36 divided by 1.609344 is 22.37 mph.
        assertEquals("Speed : 36.00 km/h(22.37 mph)", text(info, R.id.speed_text));

        ClipboardManager clipboard = info.getSystemService(ClipboardManager.class);
        info.findViewById(R.id.button_copy_location).performClick();
        // The location button copies both coordinates as one line, and the same text appears as a
        // toast.
        assertEquals("Latitude : 48.8584 Longitude : 2.2945", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Latitude : 48.8584 Longitude : 2.2945", ShadowToast.getTextOfLatestToast());
        info.findViewById(R.id.button_copy_address).performClick();
        assertEquals("Address : Champ de Mars, Paris", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Address : Champ de Mars, Paris", ShadowToast.getTextOfLatestToast());

        // Back must finish the info screen; destroying its controller and resuming the compass
        // screen then mimics returning to it.
        info.findViewById(R.id.back).performClick();
        assertTrue(info.isFinishing());
        controller.pause().stop().destroy();
        compass.resume();
        compass.get().findViewById(R.id.info).performClick();
        Screens.idle(100);
        // Screens.next returns the info screen opened by the second click. No new fix is delivered
        // to it, so its labels must come from the stored location.
        LANLEZA_InfoActivity again = Screens.next(compass.get(), LANLEZA_InfoActivity.class);
        assertEquals("Latitude : 48.8584", text(again, R.id.latitude_text));
        assertEquals("Longitude : 2.2945", text(again, R.id.longitude_text));
        assertEquals("Address : Champ de Mars, Paris", text(again, R.id.address_text));
    }

    @Test
    public void compassScreenShowsTheFixWithThatDaysSunriseAndSunset() {
        // Times are in the device's zone: that of a device in Paris.
        TimeZone zone = TimeZone.getDefault();
        // Sunrise and sunset are formatted in the default zone, so it is swapped for the test and
        // restored in finally; otherwise later tests would run in Paris time.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        try {
            LANLEZA_CompassActivity compass = start(LANLEZA_CompassActivity.class, new Intent()).get();
            fix(compass, 48.8584, 2.2945, 0, address("Champ de Mars, Paris"));
            assertEquals("48.8584", text(compass, R.id.txt_lon_lat));
            assertEquals("2.2945", text(compass, R.id.txt_lon_lat1));
            assertEquals("Champ de Mars, Paris", text(compass, R.id.txt_address));
            assertEquals("35.00 m", text(compass, R.id.txt_altitude));
            String sunrise = text(compass, R.id.txt_sunrise), sunset = text(compass, R.id.txt_sunset);
            // For zero-padded HH:mm strings, string order matches time order, so compareTo checks
            // that sunrise comes before sunset.
            assertTrue(sunrise + " < " + sunset, sunrise.matches("\\d\\d:\\d\\d") && sunset.matches("\\d\\d:\\d\\d") && sunrise.compareTo(sunset) < 0);
            // At a pole the sun rises once a year and sets once a year, days apart from the other
            // pole's: on any day, one pole has neither, and shows "--" for both.
            fix(compass, 90, 0, 5);
            String north = text(compass, R.id.txt_sunrise) + " " + text(compass, R.id.txt_sunset);
            fix(compass, -90, 0, 10);
            String south = text(compass, R.id.txt_sunrise) + " " + text(compass, R.id.txt_sunset);
            // Only one of the two poles has to show "-- --", so the assertion holds whatever the
            // date of the test run.
            assertTrue(north + ", " + south, north.equals("-- --") || south.equals("-- --"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aFixWithNoAddressOrNoAddressLineHidesTheAddress() {
        // Starting from a stored address makes the label visible first, so the GONE checks prove
        // that the fixes themselves cleared it.
        LANLEZA_LocationData.setLocation(1, 2, "Old street", 0);
        LANLEZA_InfoActivity info = start(LANLEZA_InfoActivity.class, new Intent()).get();
        assertEquals(View.VISIBLE, info.findViewById(R.id.address_text).getVisibility());
        fix(info, 48.8584, 2.2945, 0);
        assertEquals(View.GONE, info.findViewById(R.id.address_text).getVisibility());
        assertEquals("", LANLEZA_LocationData.getAddressLine());
        assertEquals("Latitude : 48.8584", text(info, R.id.latitude_text));
        // An address with no line must be handled like no address at all: the label is hidden and
        // the stored line is empty.
        fix(info, 40.0, 3.0, 5, address(null));
        assertEquals(View.GONE, info.findViewById(R.id.address_text).getVisibility());
        assertEquals("", LANLEZA_LocationData.getAddressLine());
        assertEquals("Latitude : 40.0", text(info, R.id.latitude_text));
    }

    @Test
    public void eachScreenListensOnlyWhileResumed() {
        ActivityController<LANLEZA_InfoActivity> info = start(LANLEZA_InfoActivity.class, new Intent());
        ShadowLocationManager locations = locations(info.get());
        assertEquals(1, locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        assertEquals(1, locations.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).size());
        info.pause();
        // Pausing must remove the listener from both providers, leaving the list empty.
        assertEquals(Collections.emptyList(), locations.getLocationUpdateListeners());
        info.resume();
        // After resuming, one distinct listener is back, covering both providers.
        assertEquals(1, locations.getLocationUpdateListeners().size());

        ActivityController<LANLEZA_CompassActivity> compass = start(LANLEZA_CompassActivity.class, new Intent());
        locations = locations(compass.get());
        assertEquals(1, locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        assertEquals(1, locations.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).size());
        compass.pause();
        assertEquals(Collections.emptyList(), locations.getLocationUpdateListeners());
        compass.resume();
        assertEquals(1, locations.getLocationUpdateListeners().size());
    }
}
