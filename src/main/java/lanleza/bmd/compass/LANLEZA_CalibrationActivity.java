/*
 * Shows the live magnetometer strength and the accuracy levels the platform reports for the
 * magnetic and accelerometer sensors, with a small native ad below and a possible full-screen ad
 * on leaving. onCreate binds and sizes the views, starts the ad, fetches both sensors and prepares
 * three coloured progress bars, while onResume and onPause or onStop register and unregister the
 * listener. Magnetic readings drive the strength text and the visible bar, and they refresh the
 * labels when the field crosses 90. Accuracy callbacks store the new levels. Both paths end in
 * set_cali_state_text, which combines the two accuracy levels and the field strength into one
 * coloured state message.
 */
package lanleza.bmd.compass;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lanleza.bmd.compass.Language.BaseActivity;
import lanleza.bmd.compass.ads.AdsLoadUtil;
import lanleza.bmd.compass.ads.AdsNativeSmallUtils;
import lanleza.bmd.compass.ads.AdsVariable;
import lanleza.bmd.compass.databinding.LanlezaActivityCalibrationBinding;
import lanleza.bmd.compass.utils.LANLEZA_Helper;

/**
 * Registers itself as the sensor listener, so the sensor callbacks below and the lifecycle methods
 * that attach and detach it all share this object's fields.
 */
public class LANLEZA_CalibrationActivity extends BaseActivity implements SensorEventListener {
    /**
     * Packed ARGB text colours: red marks the low and unreliable labels, yellow marks medium and
     * green marks high.
     */
    private static final int color_green = -11141291;
    private static final int color_red = -43691;
    private static final int color_yellow = -171;
    ImageView back;
    ConstraintLayout cali_bg;
    ConstraintLayout calistate_bg;
    LanlezaActivityCalibrationBinding binding;
    ConstraintLayout ac_bg;
    ConstraintLayout mg_bg;
    ConstraintLayout mgacc_bg;
    ConstraintLayout mgf_bg;
    ConstraintLayout mgtxt_bg;
    ConstraintLayout pb_bg;
    ConstraintLayout sen_bg;
    ConstraintLayout state_bg;
    ConstraintLayout header;
    /**
     * Both accuracies start at high, so the labels read high until the first accuracy callback
     * arrives.
     */
    int m_accel_accuracy_value = SensorManager.SENSOR_STATUS_ACCURACY_HIGH;
    /**
     * Colour selector for the state message (0 red, 1 yellow, 2 green). It starts at 2 to match
     * the initial text type 4, which are the values set_cali_state_text gives when both accuracies
     * are high and the field is under 90.
     */
    int m_accuracy_state = 2;
    Drawable m_blue = null;
    /**
     * Picks cali_text_0 to cali_text_4: 4 is both high, 3 is one high and one medium, 2 is both
     * medium, 1 covers the remaining low cases, and 0 is unreliable or a field of 90 or more.
     */
    int m_cali_state_text_type = 4;
    /**
     * Band of the last magnetic reading (0 white with the blue bar, 1 yellow, 2 red). The previous
     * value is kept so bar visibility is only switched when the band changes.
     */
    int m_color_type = 0;
    private Sensor m_accelerometerSensor;
    /**
     * Copy of the last magnetometer x, y and z. Only the first three event values are taken.
     */
    private float[] m_magnet = new float[3];
    private Sensor m_magneticSensor;
    int m_magnetic_accuracy_value = SensorManager.SENSOR_STATUS_ACCURACY_HIGH;
    /**
     * Magnitude of the last magnetic reading. It starts at 0, which counts as below the 90
     * threshold.
     */
    float m_magnetic_field = 0.0f;
    /**
     * Whether the last magnitude was under 90. It starts true to match a field of 0, so the first
     * reading refreshes the labels only if it is 90 or more.
     */
    boolean m_normal_magnetic = true;
    ProgressBar m_progress_blue = null;
    ProgressBar m_progress_red = null;
    ProgressBar m_progress_yellow = null;
    private SensorManager m_sensorManager;
    Drawable m_red = null;
    /**
     * Guards registration so that repeated onResume calls do not register twice, and so that the
     * second of onPause and onStop, which both unregister, is a no-op.
     */
    boolean m_sensor_on = false;
    Drawable m_yellow = null;
    /**
     * Field magnitude in microtesla at or above which a reading is treated as abnormal. It turns
     * the strength red and forces the state text to type 0.
     */
    static final float ms_normal_magnetic_strength = 90.0f;

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The view binding must be inflated and set as content before init, because every
        // findViewById call below searches this layout.
        binding = LanlezaActivityCalibrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // init has to run before setSize, since each view setSize touches is looked up there and
        // would still be null otherwise.
        init();
        setSize();

        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());

        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        // Requests a native ad using the high and normal IDs. On success the ad container is shown
        // and the shimmer is hidden; on failure the whole native block is removed from the layout.
        adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilscalibration,binding.mainNative.nativeView1.flNativeAds,AdsVariable.native_calibration_high, AdsVariable.native_calibration_normal, this, new AdsNativeSmallUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);
            }

            @Override
            public void loadToFail() {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        });


        // Argument 100 refreshes both accuracy labels from the initial high values before any
        // sensor callback arrives. The state message itself keeps its layout text until the first
        // call to set_cali_state_text.
        set_accuracy_text(100);
        this.m_sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        this.m_magneticSensor = this.m_sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // Only the sensor lookups happen here; listening starts in onResume.
        this.m_accelerometerSensor = this.m_sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Runs after the layout exists because it finds the three bars in it.
        init_progress_bar();
    }

    private void setSize() {
        // getHeightAndWidth is called before any setSize or setMargin call, so every size below is
        // applied after it has run.
        LANLEZA_Helper.getHeightAndWidth(this);
        LANLEZA_Helper.setSize(header, 1080, 150, true);

        LANLEZA_Helper.setSize(back, 90, 90, true);
        LANLEZA_Helper.setSize(calistate_bg, 1000, 115, true);
        LANLEZA_Helper.setSize(state_bg, 1000, 295, true);
        LANLEZA_Helper.setSize(sen_bg, 1000, 115, true);
        LANLEZA_Helper.setSize(mgacc_bg, 1000, 180, true);
        LANLEZA_Helper.setSize(mgf_bg, 1000, 90, true);
        LANLEZA_Helper.setSize(ac_bg, 1000, 90, true);
        LANLEZA_Helper.setSize(mg_bg, 1000, 295, true);
        LANLEZA_Helper.setSize(pb_bg, 1000, 150, true);
        LANLEZA_Helper.setSize(mgtxt_bg, 1000, 145, true);
        LANLEZA_Helper.setSize(cali_bg, 1000, 667, true);

        LANLEZA_Helper.setMargin(back,50,0,0,0);
        LANLEZA_Helper.setMargin(mg_bg,0,30,0,0);
        LANLEZA_Helper.setMargin(cali_bg,0,30,0,0);

    }

    private void init() {
        header = findViewById(R.id.header);
        back = findViewById(R.id.back);
        calistate_bg = findViewById(R.id.calistate_bg);
        state_bg = findViewById(R.id.state_bg);
        sen_bg = findViewById(R.id.sen_bg);
        mgacc_bg = findViewById(R.id.mgacc_bg);
        mgf_bg = findViewById(R.id.mgf_bg);
        ac_bg = findViewById(R.id.ac_bg);
        mg_bg = findViewById(R.id.mg_bg);
        pb_bg = findViewById(R.id.pb_bg);
        mgtxt_bg = findViewById(R.id.mgtxt_bg);
        cali_bg = findViewById(R.id.cali_bg);
    }

    /**
     * Gives each of the three stacked bars its own coloured drawable so that only visibility needs
     * switching later. It resets the band to 0, which matches the blue bar.
     */
    public void init_progress_bar() {
        this.m_red = getResources().getDrawable(R.drawable.custom_red);
        this.m_yellow = getResources().getDrawable(R.drawable.custom_yellow);
        this.m_blue = getResources().getDrawable(R.drawable.custom_blue);
        this.m_progress_blue = findViewById(R.id.magnetic_progress_blue);
        this.m_progress_red = findViewById(R.id.magnetic_progress_red);
        this.m_progress_yellow = findViewById(R.id.magnetic_progress_yellow);
        this.m_progress_blue.setProgressDrawable(this.m_blue);
        this.m_progress_red.setProgressDrawable(this.m_red);
        this.m_progress_yellow.setProgressDrawable(this.m_yellow);
        this.m_color_type = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        RegisterSensorListener();
    }

    @Override
    public void onPause() {
        // Unregistering in onPause stops callbacks while the screen is not in front. The call in
        // onStop is then skipped by the m_sensor_on guard.
        UnregisterSensorListener();
        super.onPause();
    }

    @Override
    public void onStop() {
        UnregisterSensorListener();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void RegisterSensorListener() {
        if (!this.m_sensor_on) {
            // Both sensors use the UI delay rate, and this activity is the listener for each of
            // them.
            this.m_sensorManager.registerListener(this, this.m_magneticSensor, SensorManager.SENSOR_DELAY_UI);
            this.m_sensorManager.registerListener(this, this.m_accelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            this.m_sensor_on = true;
        }
    }

    public void UnregisterSensorListener() {
        if (this.m_sensor_on) {
            // Removes this listener from every sensor at once, so a single call covers both
            // registrations.
            this.m_sensorManager.unregisterListener(this);
            this.m_sensor_on = false;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only magnetic events are handled. Accelerometer events are ignored here, and that sensor
        // only affects the display through onAccuracyChanged.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, this.m_magnet, 0, 3);
            // Euclidean length of the field vector. For example, x=30, y=40, z=0 gives 50, which
            // falls in the white band and the blue bar, and shows "50/200".
            this.m_magnetic_field = (float) Math.sqrt((this.m_magnet[0] * this.m_magnet[0]) + (this.m_magnet[1] * this.m_magnet[1]) + (this.m_magnet[2] * this.m_magnet[2]));
            TextView mag_text = findViewById(R.id.magnetic_field);
            mag_text.setText(" " + ((int) this.m_magnetic_field) + " ");
            int prev_color_type = this.m_color_type;
            // Bands checked from strongest down: 90 or more is red (2), 70 to 90 is yellow (1), 30
            // to 70 is white (0), 15 to 30 is yellow (1), and below 15 is red (2). Both very weak
            // and very strong fields are therefore flagged.
            if (this.m_magnetic_field >= ms_normal_magnetic_strength) {
                mag_text.setTextColor(Color.RED);
                this.m_color_type = 2;
            } else if (this.m_magnetic_field >= 70.0f) {
                mag_text.setTextColor(Color.YELLOW);
                this.m_color_type = 1;
            } else if (this.m_magnetic_field >= 30.0f) {
                mag_text.setTextColor(Color.WHITE);
                this.m_color_type = 0;
            } else if (this.m_magnetic_field >= 15.0f) {
                mag_text.setTextColor(Color.YELLOW);
                this.m_color_type = 1;
            } else {
                mag_text.setTextColor(Color.RED);
                this.m_color_type = 2;
            }

            ((TextView) findViewById(R.id.progress_text)).setText(((int) this.m_magnetic_field) + "/200");
            // Only the bar for the current band gets the new value, truncated to an int, so the
            // hidden bars keep whatever value they last showed.
            if (this.m_color_type == 0) {
                this.m_progress_blue.setProgress((int) this.m_magnetic_field);
            } else if (this.m_color_type == 1) {
                this.m_progress_yellow.setProgress((int) this.m_magnetic_field);
            } else if (this.m_color_type == 2) {
                this.m_progress_red.setProgress((int) this.m_magnetic_field);
            }
            // Because the band starts at 0, bar visibility stays as the layout set it until the
            // first reading outside the white band.
            if (prev_color_type != this.m_color_type) {
                if (this.m_color_type == 0) {
                    this.m_progress_blue.setVisibility(View.VISIBLE);
                    this.m_progress_red.setVisibility(View.INVISIBLE);
                    this.m_progress_yellow.setVisibility(View.INVISIBLE);
                } else if (this.m_color_type == 1) {
                    this.m_progress_yellow.setVisibility(View.VISIBLE);
                    this.m_progress_blue.setVisibility(View.INVISIBLE);
                    this.m_progress_red.setVisibility(View.INVISIBLE);
                } else if (this.m_color_type == 2) {
                    this.m_progress_red.setVisibility(View.VISIBLE);
                    this.m_progress_blue.setVisibility(View.INVISIBLE);
                    this.m_progress_yellow.setVisibility(View.INVISIBLE);
                }
            }

            boolean prev_magnetic = this.m_normal_magnetic;
            // Uses the same under-90 test as set_cali_state_text. Labels and state are redrawn
            // only on a crossing: going from 85 to 95 flips this to false and turns the state text
            // to type 0 in red.
            this.m_normal_magnetic = this.m_magnetic_field < ms_normal_magnetic_strength;
            if (this.m_normal_magnetic != prev_magnetic) {
                set_accuracy_text(100);
                set_cali_state_text();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        switch (sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // Only the four platform accuracy levels, unreliable to high, are stored;
                // any other value leaves the stored level unchanged.
                if (accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE || accuracy == SensorManager.SENSOR_STATUS_ACCURACY_LOW
                        || accuracy == SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM || accuracy == SensorManager.SENSOR_STATUS_ACCURACY_HIGH) {
                    this.m_accel_accuracy_value = accuracy;
                    set_accuracy_text(1);
                    set_cali_state_text();
                }
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                if (accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE || accuracy == SensorManager.SENSOR_STATUS_ACCURACY_LOW
                        || accuracy == SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM || accuracy == SensorManager.SENSOR_STATUS_ACCURACY_HIGH) {
                    this.m_magnetic_accuracy_value = accuracy;
                    set_accuracy_text(0);
                    set_cali_state_text();
                }
                break;
        }

        set_accuracy_text(-1);
        // Runs on every accuracy callback, including those for other sensors or values the switch
        // ignored, so the message always reflects the stored levels and the last field.
        set_cali_state_text();
    }

    public void set_cali_state_text() {
        // Computed from the stored field rather than m_normal_magnetic, which gives the same
        // answer because both use the same comparison against 90.
        boolean normal_magnit = this.m_magnetic_field < ms_normal_magnetic_strength;

        // The first four branches all require a field under 90, so a strong field with both
        // accuracies high falls through to type 0. For example, magnetic high, accelerometer low
        // and a field of 50 match none of the first five branches and give type 1 in red.
        if (SensorManager.SENSOR_STATUS_ACCURACY_HIGH == this.m_magnetic_accuracy_value
                && SensorManager.SENSOR_STATUS_ACCURACY_HIGH == this.m_accel_accuracy_value && normal_magnit) {
            this.m_cali_state_text_type = 4;
            this.m_accuracy_state = 2;
        } else if (SensorManager.SENSOR_STATUS_ACCURACY_HIGH == this.m_magnetic_accuracy_value
                && SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM == this.m_accel_accuracy_value && normal_magnit) {
            this.m_cali_state_text_type = 3;
            this.m_accuracy_state = 2;
        } else if (SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM == this.m_magnetic_accuracy_value
                && SensorManager.SENSOR_STATUS_ACCURACY_HIGH == this.m_accel_accuracy_value && normal_magnit) {
            this.m_cali_state_text_type = 3;
            this.m_accuracy_state = 2;
        } else if (SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM == this.m_magnetic_accuracy_value
                && SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM == this.m_accel_accuracy_value && normal_magnit) {
            this.m_cali_state_text_type = 2;
            this.m_accuracy_state = 1;
        } else if ((this.m_magnetic_accuracy_value == SensorManager.SENSOR_STATUS_UNRELIABLE
                || this.m_accel_accuracy_value == SensorManager.SENSOR_STATUS_UNRELIABLE) || !normal_magnit) {
            this.m_cali_state_text_type = 0;
            this.m_accuracy_state = 0;
        } else {
            this.m_cali_state_text_type = 1;
            this.m_accuracy_state = 0;
        }

        TextView cali_state_text = findViewById(R.id.cali_state_text);
        if (this.m_cali_state_text_type == 0) {
            cali_state_text.setText(getString(R.string.cali_text_0));
        } else if (this.m_cali_state_text_type == 1) {
            cali_state_text.setText(getString(R.string.cali_text_1));
        } else if (this.m_cali_state_text_type == 2) {
            cali_state_text.setText(getString(R.string.cali_text_2));
        } else if (this.m_cali_state_text_type == 3) {
            cali_state_text.setText(getString(R.string.cali_text_3));
        } else if (this.m_cali_state_text_type == 4) {
            cali_state_text.setText(getString(R.string.cali_text_4));
        }

        if (this.m_accuracy_state == 0) {
            cali_state_text.setTextColor(color_red);
        } else if (this.m_accuracy_state == 1) {
            cali_state_text.setTextColor(color_yellow);
        } else if (this.m_accuracy_state == 2) {
            cali_state_text.setTextColor(color_green);
        }
    }

    /**
     * 0 refreshes the magnetic label, 1 the accelerometer label and 100 both. Any other value
     * changes nothing. Stored levels outside the four known ones leave the label text as it was.
     */
    public void set_accuracy_text(int accuracy_type) {
        if (accuracy_type == 0 || accuracy_type == 100) {
            TextView magnetic_state = findViewById(R.id.magnetic_state);
            if (this.m_magnetic_accuracy_value == SensorManager.SENSOR_STATUS_UNRELIABLE) {
                magnetic_state.setText(getString(R.string.cali_unreliable));
                magnetic_state.setTextColor(color_red);
            } else if (this.m_magnetic_accuracy_value == SensorManager.SENSOR_STATUS_ACCURACY_LOW) {
                magnetic_state.setText(getString(R.string.cali_low));
                magnetic_state.setTextColor(color_red);
            } else if (this.m_magnetic_accuracy_value == SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM) {
                magnetic_state.setText(getString(R.string.cali_medium));
                magnetic_state.setTextColor(color_yellow);
            } else if (this.m_magnetic_accuracy_value == SensorManager.SENSOR_STATUS_ACCURACY_HIGH) {
                magnetic_state.setText(getString(R.string.cali_high));
                magnetic_state.setTextColor(color_green);
            }
        }

        if (accuracy_type == 1 || accuracy_type == 100) {
            TextView accel_state = findViewById(R.id.accel_state);
            if (this.m_accel_accuracy_value == SensorManager.SENSOR_STATUS_UNRELIABLE) {
                accel_state.setText(getString(R.string.cali_unreliable));
                accel_state.setTextColor(color_red);
            } else if (this.m_accel_accuracy_value == SensorManager.SENSOR_STATUS_ACCURACY_LOW) {
                accel_state.setText(getString(R.string.cali_low));
                accel_state.setTextColor(color_red);
            } else if (this.m_accel_accuracy_value == SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM) {
                accel_state.setText(getString(R.string.cali_medium));
                accel_state.setTextColor(color_yellow);
            } else if (this.m_accel_accuracy_value == SensorManager.SENSOR_STATUS_ACCURACY_HIGH) {
                accel_state.setText(getString(R.string.cali_high));
                accel_state.setTextColor(color_green);
            }
        }
    }


    /**
     * Delegates to onBackPressed so this path follows the same ad-then-finish logic.
     */
    public void Back(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // When the online flag is "0" the counter is reset to 0 before the check, so the even
        // branch and the ad request are taken on every press.
        if (LANLEZA_CompassActivity.compass_click_AdFlagOnline.equalsIgnoreCase("0")) {
            LANLEZA_CompassActivity.compass_click_AdFlag = 0;
        }
        if (LANLEZA_CompassActivity.compass_click_AdFlag % 2 == 0) {
            // finish is called only from the callbacks, after the ad completes or fails, so the
            // activity stays open while the ad is handled.
            new AdsLoadUtil(this).callAdMobAds(AdsVariable.fullscreen_compass,this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {

                    finish();
                }

                @Override
                public void loadToFail() {
                    finish();
                }
            });
        } else {
            finish();
        }
        // The counter is a static on LANLEZA_CompassActivity and is bumped after the check,
        // so the next press takes the other branch.
        LANLEZA_CompassActivity.compass_click_AdFlag++;
    }


}
