/*
 * Must be hosted by LANLEZA_CompassActivity, since the host is cast to it; tile clicks go through
 * its openWithAd so they share its interstitial counter. Accelerometer and magnetometer events
 * each store their latest reading and recompute the heading from both, while the other sensors
 * only set their own text. Location fixes reach set_location_text by way of the listener built
 * here with the activity. Everything registered in onResume is removed again in onPause.
 */
package lanleza.bmd.compass;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import lanleza.bmd.compass.ads.AdsPreloadUtils;
import lanleza.bmd.compass.ads.AdsVariable;
import lanleza.bmd.compass.databinding.LanlezaFragmentCompassBinding;
import lanleza.bmd.compass.location.LANLEZA_LocationListener;
import lanleza.bmd.compass.location.model.LANLEZA_LocationData;

import org.shredzone.commons.suncalc.SunTimes;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The compass page: heading, tilt and field strength from the sensors, the weather sensors the
 * device has, the location with its sunrise and sunset, and the tiles that open the other screens.
 * Sensors and location updates are registered only while the page is resumed.
 */
public class LANLEZA_CompassFragment extends Fragment implements SensorEventListener {
    LanlezaFragmentCompassBinding binding;
    SensorManager sensorManager;
    LocationManager locationManager;
    LANLEZA_LocationListener locationListener;
    /**
     * Null until the first reading of each sensor arrives, so update_heading draws nothing until
     * both have reported.
     */
    float[] gravity;
    float[] geomagnetic;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LanlezaFragmentCompassBinding.inflate(inflater, container, false);
        // Throws ClassCastException if another activity hosts this fragment.
        LANLEZA_CompassActivity activity = (LANLEZA_CompassActivity) requireActivity();
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LANLEZA_LocationListener(activity);

        binding.calibration.setOnClickListener(v -> {
            // The calibration screen's native ad is loaded one screen ahead.
            AdsVariable.adsPreloadUtilscalibration = new AdsPreloadUtils(activity);
            AdsVariable.adsPreloadUtilscalibration.callPreloadSmallNativeDouble(AdsVariable.native_calibration_high, AdsVariable.native_calibration_normal);
            activity.openWithAd(LANLEZA_CalibrationActivity.class);
        });
        binding.sensorInfo.setOnClickListener(v -> activity.openWithAd(LANLEZA_SensorInformation.class));
        binding.info.setOnClickListener(v -> activity.openWithAd(LANLEZA_InfoActivity.class));
        binding.map.setOnClickListener(v -> activity.openWithAd(LANLEZA_MapsActivity.class));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A sensor the device lacks comes back null and is skipped, so its text view keeps its
        // layout text.
        int[] types = {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_AMBIENT_TEMPERATURE, Sensor.TYPE_RELATIVE_HUMIDITY, Sensor.TYPE_PRESSURE};
        for (int type : types) {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            if (sensor != null) {
                // The same listener is used for every sensor, so the single
                // unregisterListener(this) in onPause removes them all.
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
        Context context = requireContext();
        // Either permission is enough; with neither, no updates are requested and the location
        // texts stay unchanged.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // As on the location screen: a missing provider is skipped.
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                try {
                    // At most one update every 2000 ms, and only after a move of at least 1 m.
                    locationManager.requestLocationUpdates(provider, 2000, 1, locationListener);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onPause() {
        sensorManager.unregisterListener(this);
        locationManager.removeUpdates(locationListener);
        super.onPause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // The copy keeps the reading apart from the event's own array for later heading
                // calculations.
                gravity = values.clone();
                binding.accelerometerView.setTilt(values[0], values[1]);
                update_heading();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                geomagnetic = values.clone();
                // Magnitude of the field vector, cut down to whole µT by the int cast: (30, 40, 0)
                // gives 50, and 50.9 also shows as 50.
                double strength = Math.sqrt(values[0] * values[0] + values[1] * values[1] + values[2] * values[2]);
                binding.txtMg.setText((int) strength + " µT");
                update_heading();
                break;
            case Sensor.TYPE_AMBIENT_TEMPERATURE:
                // String.format uses the default locale, which BaseActivity.setLocale changes, so
                // the decimal mark follows the chosen language.
                binding.txtTemp.setText(String.format("%.1f °C", values[0]));
                break;
            case Sensor.TYPE_RELATIVE_HUMIDITY:
                // "%%" prints a literal percent sign.
                binding.txtHumidity.setText(String.format("%.0f %%", values[0]));
                break;
            case Sensor.TYPE_PRESSURE:
                binding.txtPressure.setText(String.format("%.2f hPa", values[0]));
                break;
        }
    }

    /**
     * The azimuth from gravity and the magnetic field, in degrees clockwise from magnetic north.
     */
    void update_heading() {
        float[] rotation = new float[9];
        // getRotationMatrix returns false when the readings give no usable matrix, and the
        // previous heading then stays on screen.
        if (gravity != null && geomagnetic != null && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            // orientation[0] is in radians from -π to π; -90° becomes (-90 + 360) % 360 = 270, and
            // 90° stays 90.
            binding.compassView.setDegree((float) ((Math.toDegrees(orientation[0]) + 360) % 360));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Shows the last fix of LANLEZA_LocationData, with that day's sunrise and sunset there in local
     * time ("--" where the sun doesn't rise or set that day).
     */
    public void set_location_text() {
        float latitude = LANLEZA_LocationData.getLatitude();
        float longitude = LANLEZA_LocationData.getLongitude();
        // Latitude goes in txtLonLat and longitude in txtLonLat1.
        binding.txtLonLat.setText(String.valueOf(latitude));
        binding.txtLonLat1.setText(String.valueOf(longitude));
        binding.txtAddress.setText(LANLEZA_LocationData.getAddressLine());
        binding.txtAltitude.setText(String.format("%.2f %s", LANLEZA_LocationData.getAltitude(), getString(R.string._meters)));
        // oneDay limits the search to today, so on a day with no rise or no set the matching value
        // is null.
        SunTimes times = SunTimes.compute().today().oneDay().at(latitude, longitude).execute();
        binding.txtSunrise.setText(format_time(times.getRise()));
        binding.txtSunset.setText(format_time(times.getSet()));
    }

    String format_time(ZonedDateTime time) {
        // 24-hour clock in the result's zone; a sunrise at 6:05 in the evening-free morning shows
        // "06:05", one at 18:30 shows "18:30".
        return time == null ? "--" : time.format(DateTimeFormatter.ofPattern("HH:mm"));
    }
}
