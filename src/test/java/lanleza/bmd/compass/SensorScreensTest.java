/*
 * Registers fake sensors with Robolectric's sensor manager, opens the calibration and sensor-list
 * screens, and feeds them readings and accuracy changes to check the texts, colours and bars they
 * show. Each test adds its sensors before opening a screen, so the sensors exist when the screen
 * looks for them. Field readings go out through sendSensorEventToListeners, which reaches whatever
 * listeners the screen registered. Accuracy changes are delivered by calling the screen's
 * onAccuracyChanged directly.
 */
package lanleza.bmd.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class SensorScreensTest {
    SensorManager sensorManager;

    @Before
    public void oddCount() {
        // These static click-ad flags outlive earlier tests in the run, so they are reset before
        // any screen reads them.
        LANLEZA_CompassActivity.compass_click_AdFlag = 1;
        LANLEZA_CompassActivity.compass_click_AdFlagOnline = "1";
        // Sensors added to this manager are the ones the screens below list and listen to.
        sensorManager = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
    }

    /**
     * Builds a sensor of the given type with a display name and registers it; the returned object
     * marks the source of events sent later.
     */
    Sensor add(int type, String name) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensor).setName(name);
        shadowOf(sensorManager).addSensor(sensor);
        return sensor;
    }

    /**
     * Reads a TextView's text under root by id; the cast throws ClassCastException if the id names
     * another kind of view.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void calibrationShowsFieldTierProgressAccuracyAndVerdict() {
        Sensor magnetometer = add(Sensor.TYPE_MAGNETIC_FIELD, "Magnetometer");
        Sensor accelerometer = add(Sensor.TYPE_ACCELEROMETER, "Accelerometer");
        LANLEZA_CalibrationActivity calibration = Screens.open(LANLEZA_CalibrationActivity.class);
        View root = calibration.getWindow().getDecorView();
        // Before any accuracy report arrives, the magnetic state already shows the cali_high text.
        assertEquals(calibration.getString(R.string.cali_high), text(root, R.id.magnetic_state));

        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[]{30, 40, 0}).setTimestamp(1).build());
        // The field strength is the vector length, sqrt(30² + 40² + 0²) = 50. It is shown padded
        // with a space on each side, and as 50 of 200 on the progress text and the blue bar.
        assertEquals(" 50 ", text(root, R.id.magnetic_field));
        assertEquals("50/200", text(root, R.id.progress_text));
        assertEquals(50, ((ProgressBar) root.findViewById(R.id.magnetic_progress_blue)).getProgress());

        // 100 is past the 90 limit: red tier, red bar, and the worst verdict whatever the accuracy.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[]{0, 0, 100}).setTimestamp(2).build());
        assertEquals(0xffff0000, ((TextView) root.findViewById(R.id.magnetic_field)).getCurrentTextColor());
        assertEquals(View.VISIBLE, root.findViewById(R.id.magnetic_progress_red).getVisibility());
        // Only one of the two bars is visible at a time: in the red tier the red bar replaces the
        // blue one.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.magnetic_progress_blue).getVisibility());
        assertEquals(calibration.getString(R.string.cali_text_0), text(root, R.id.cali_state_text));

        // A reading back at 50 leaves the red tier, so the verdict below follows the accuracies
        // reported next.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[]{30, 40, 0}).setTimestamp(3).build());
        // Accuracy is reported per sensor. With both at medium, the accelerometer state reads
        // cali_medium and the verdict becomes cali_text_2.
        calibration.onAccuracyChanged(magnetometer, SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM);
        calibration.onAccuracyChanged(accelerometer, SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM);
        assertEquals(calibration.getString(R.string.cali_medium), text(root, R.id.accel_state));
        assertEquals(calibration.getString(R.string.cali_text_2), text(root, R.id.cali_state_text));
        assertEquals(-171, ((TextView) root.findViewById(R.id.cali_state_text)).getCurrentTextColor());

        root.findViewById(R.id.back).performClick();
        // The back arrow finishes the calibration screen.
        assertTrue(calibration.isFinishing());
    }

    @Test
    public void sensorListShowsOneRowPerSensorInTheDocumentedOrderWithItsAccuracy() {
        // Sensors are added in a different order from the expected rows, so the test shows the
        // screen orders them itself rather than keeping registration order.
        add(Sensor.TYPE_LIGHT, "Light");
        Sensor accelerometer = add(Sensor.TYPE_ACCELEROMETER, "Accelerometer");
        add(Sensor.TYPE_GYROSCOPE, "Gyroscope");
        add(Sensor.TYPE_MAGNETIC_FIELD, "Magnetometer");
        LANLEZA_SensorInformation list = Screens.open(LANLEZA_SensorInformation.class);
        LinearLayout rows = list.findViewById(R.id.scroll_root);
        String[] order = {"Magnetometer", "Accelerometer", "Gyroscope", "Light"};
        // The row count must equal the four expected names, so no sensor is dropped or listed
        // twice.
        assertEquals(order.length, rows.getChildCount());
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], text(rows.getChildAt(i), R.id.device_name_1));
        }

        // An accuracy change for the accelerometer updates only its own row, which is index 1 in
        // the screen's order.
        list.onAccuracyChanged(accelerometer, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        assertEquals(list.getString(R.string.cali_high), text(rows.getChildAt(1), R.id.state_1));
        assertEquals(0xff55ff55, ((TextView) rows.getChildAt(1).findViewById(R.id.state_1)).getCurrentTextColor());

        list.findViewById(R.id.back).performClick();
        // The back arrow finishes the list screen.
        assertTrue(list.isFinishing());
    }
}
