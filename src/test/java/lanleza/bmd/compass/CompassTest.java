/*
 * Drives the compass screen in Robolectric with fake sensors. Each test resets shared static
 * flags, opens the activity, then feeds sensor events or clicks views and checks the resulting
 * texts, view states and started intents. Sensor events go through the shadow SensorManager to
 * whatever listeners the activity has registered, so readings arrive only while it is resumed.
 */
package lanleza.bmd.compass;

import static lanleza.bmd.compass.Screens.idle;
import static lanleza.bmd.compass.Screens.next;
import static lanleza.bmd.compass.Screens.nextIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import lanleza.bmd.compass.Language.LanguageSelectorScreen;
import lanleza.bmd.compass.ads.AdsVariable;
import lanleza.bmd.compass.sensor.view.LANLEZA_AccelerometerView;
import lanleza.bmd.compass.sensor.view.LANLEZA_CompassView2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    SensorManager sensorManager;
    Sensor accelerometer;
    Sensor magnetometer;
    Sensor pressure;

    @Before
    public void device() {
        // These statics outlive a single activity, so each test resets the click counter, the
        // server flag and the interstitial ID to the same start.
        LANLEZA_CompassActivity.compass_click_AdFlag = 1;
        LANLEZA_CompassActivity.compass_click_AdFlagOnline = "1";
        AdsVariable.fullscreen_compass = "11";
        sensorManager = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        // All three sensors are added to the shadow manager so the activity can find them when it
        // registers its listeners.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        pressure = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
        for (Sensor sensor : new Sensor[]{accelerometer, magnetometer, pressure}) {
            shadowOf(sensorManager).addSensor(sensor);
        }
    }

    void send(Sensor sensor, float... values) {
        // Every event carries the same timestamp of 1; only the sensor and its values change.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build());
    }

    @Test
    public void headingFieldTiltAndPressureFollowTheSensorsWhileResumed() {
        ActivityController<LANLEZA_CompassActivity> controller = Robolectric.buildActivity(LANLEZA_CompassActivity.class).setup();
        idle(100);
        LANLEZA_CompassActivity compass = controller.get();
        LANLEZA_CompassView2 dial = compass.findViewById(R.id.compass_view);
        LANLEZA_AccelerometerView level = compass.findViewById(R.id.accelerometer_view);

        send(accelerometer, 0, 0, 9.81f);
        // With the phone flat and the field along +y, the heading reads 0, and the field's size is
        // √(0² + 30² + 40²) = 50 µT.
        send(magnetometer, 0, 30, -40);
        assertEquals(0, dial.getDegree(), 0.5);
        assertEquals("50 µT", ((TextView) compass.findViewById(R.id.txt_mg)).getText().toString());
        // The same field turned onto +x must read 270 degrees; the level stays centred because x
        // acceleration is still 0.
        send(magnetometer, 30, 0, -40);
        assertEquals(270, dial.getDegree(), 0.5);
        assertEquals(0, level.getBubbleX(), 0.01);

        // Right side raised: the bubble moves right; the heading still comes out.
        send(accelerometer, 4.9f, 0, 8.5f);
        // setTilt maps 4.9 m/s² on x to 4.9 / 9.80665 ≈ 0.50 of the radius, past the 0.4 asked
        // for.
        assertTrue(level.getBubbleX() > 0.4);
        send(pressure, 1013.25f);
        assertEquals("1013.25 hPa", ((TextView) compass.findViewById(R.id.txt_pressure)).getText().toString());

        controller.pause();
        // Pausing must unregister every listener.
        assertTrue(shadowOf(sensorManager).getListeners().isEmpty());
    }

    @Test
    public void tilesOpenTheirScreensAndAnEvenCountWaitsForTheInterstitial() {
        // Replaces the value set in device() for this test only.
        AdsVariable.fullscreen_compass = "ca-app-pub-test/compass";
        LANLEZA_CompassActivity compass = Screens.open(LANLEZA_CompassActivity.class);

        // Count 1 (odd): at once; the calibration screen's native ad is preloaded first.
        AdsVariable.adsPreloadUtilscalibration = null;
        compass.findViewById(R.id.calibration).performClick();
        assertTrue(AdsVariable.adsPreloadUtilscalibration != null);
        nextIntent(compass, LANLEZA_CalibrationActivity.class);

        // Count 2 (even): only once the interstitial attempt has ended.
        compass.findViewById(R.id.sensor_info).performClick();
        // Nothing has started yet; idling 100 ms lets the attempt end and the screen start.
        assertNull(shadowOf(compass).getNextStartedActivity());
        idle(100);
        nextIntent(compass, LANLEZA_SensorInformation.class);

        compass.findViewById(R.id.info).performClick();
        nextIntent(compass, LANLEZA_InfoActivity.class);
        compass.findViewById(R.id.map).performClick();
        idle(100);
        nextIntent(compass, LANLEZA_MapsActivity.class);
        // The counter starts at 1 and rises once per tile click (calibration 1, sensor info 2,
        // info 3, map 4), so it reads 5 afterwards; the even counts 2 and 4 are the clicks that
        // needed idling.
        assertEquals(5, LANLEZA_CompassActivity.compass_click_AdFlag);

        // With the server's flag at "0" every click waits for the interstitial.
        LANLEZA_CompassActivity.compass_click_AdFlagOnline = "0";
        compass.findViewById(R.id.info).performClick();
        assertNull(shadowOf(compass).getNextStartedActivity());
        idle(100);
        nextIntent(compass, LANLEZA_InfoActivity.class);
    }

    @Test
    public void headerButtonsOpenExitLanguagePolicyAndTheStorePage() {
        // Reset so the later assertion shows that the language button set it to 1.
        LANLEZA_SplashActivity.checknback = 0;
        LANLEZA_CompassActivity compass = Screens.open(LANLEZA_CompassActivity.class);
        compass.findViewById(R.id.back).performClick();
        next(compass, LANLEZA_Exit.class);
        compass.findViewById(R.id.lang).performClick();
        nextIntent(compass, LanguageSelectorScreen.class);
        assertEquals(1, LANLEZA_SplashActivity.checknback);
        compass.findViewById(R.id.ll_policy).performClick();
        nextIntent(compass, LANLEZA_Policy.class);
        compass.findViewById(R.id.ll_rate).performClick();
        Intent store = shadowOf(compass).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Rating opens a view intent whose URL ends with this app's package as the id parameter.
        assertTrue(store.getDataString().endsWith("id=lanleza.bmd.compass"));
    }
}
