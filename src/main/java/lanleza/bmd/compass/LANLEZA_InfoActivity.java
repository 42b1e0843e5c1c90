/*
 * Shows the last stored latitude, longitude and address from LANLEZA_LocationData, with buttons
 * that copy that text to the clipboard and show it in a toast. In onResume it registers a
 * LANLEZA_LocationListener, built with this activity, for network and GPS updates. onPause and
 * onDestroy remove it again. The m_location_requested flag pairs each registration with at most
 * one removal, so repeated lifecycle calls neither register twice nor remove twice. The clipboard
 * strings are filled by set_location_text and read only when a button is clicked.
 */
package lanleza.bmd.compass;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import lanleza.bmd.compass.Language.BaseActivity;
import lanleza.bmd.compass.databinding.LanlezaActivityInfoBinding;
import lanleza.bmd.compass.location.LANLEZA_LocationListener;
import lanleza.bmd.compass.location.model.LANLEZA_LocationData;
import lanleza.bmd.compass.utils.LANLEZA_Helper;

public class LANLEZA_InfoActivity extends BaseActivity {

    ConstraintLayout header, loc_bg, latlongbg, addbg;
    ImageView back;
    RelativeLayout button_copy_location, button_copy_address;
    /**
     * Used by set_altitude_text; for example, 100 m gives 328.08 feet.
     */
    static final double METER_TO_FEET = 3.280839895;
    /**
     * Used by set_speed_text to turn km/h into mph.
     */
    static final double KM_TO_MILE = 0.621371192237334;
    /**
     * InitLocationService creates the manager and the listener together, and they are reused
     * across later resumes.
     */
    private LocationManager m_location_manager = null;
    private LANLEZA_LocationListener m_location_listener = null;
    /**
     * True while updates are registered; RequestLocationUpdates sets it and RemoveLocationUpdates
     * clears it.
     */
    boolean m_location_requested = false;
    /**
     * The three clipboard texts start empty and are changed only by set_location_text, which sets
     * the location and address texts; no code here assigns the declination text, so it stays
     * empty.
     */
    String m_location_text_for_clipboard = "";
    String m_address_text_for_clipboard = "";
    String m_declination_text_for_clipboard = "";

    /**
     * This is the resume path: it creates the service objects on first use, then registers for
     * updates.
     */
    private void init_location_service() {
        InitLocationService();
        RequestLocationUpdates();
    }

    /**
     * The pause and destroy paths do the same thing. When onDestroy follows onPause, the flag is
     * already false, so the second removal does nothing.
     */
    private void pause_location_service() {
        RemoveLocationUpdates();
    }

    private void destroy_location_service() {
        RemoveLocationUpdates();
    }

    /**
     * The null check makes repeated calls harmless; after the first call both the manager and the
     * listener are non-null.
     */
    public void InitLocationService() {
        if (m_location_manager == null) {
            m_location_manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            m_location_listener = new LANLEZA_LocationListener(this);
        }
    }

    /**
     * The flag stops a second registration while resumed. Both providers report every 2000 ms or 1
     * m of movement. Exceptions are dropped; a missing network provider still lets GPS register.
     */
    public void RequestLocationUpdates() {
        if (!m_location_requested) {
            m_location_requested = true;
            try {
                // Either fine or coarse permission is enough. With neither, no provider is
                // registered, but the flag stays true until RemoveLocationUpdates clears it.
                if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    try {
                        m_location_manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000, 1, m_location_listener);
                    } catch (Exception e) {
                    }
                    if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        m_location_manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 1, m_location_listener);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The flag is cleared before removeUpdates runs, and any exception from that call is dropped,
     * so a failed removal still counts as done.
     */
    public void RemoveLocationUpdates() {
        if (m_location_requested) {
            m_location_requested = false;
            try {
                m_location_manager.removeUpdates(m_location_listener);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns false when there is no active network; otherwise returns whether the active network
     * reports connected.
     */
    private boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    LanlezaActivityInfoBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: inflate, find the views, size them, fill in the text, then attach the
        // handlers.
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = LanlezaActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
        setSize();
        try {
            // If set_location_text throws, for example because the stored address is null, the
            // catch also skips set_button_handler, and the copy buttons get no listeners.
            set_location_text(LANLEZA_LocationData.getLatitude(), LANLEZA_LocationData.getLongitude(), LANLEZA_LocationData.getAddressLine(), LANLEZA_LocationData.getAltitude());
            set_button_handler();
        } catch (Exception e) {
        }
    }

    /**
     * Every size and margin is a fixed number handed to LANLEZA_Helper. The fields it uses must
     * already be set by init.
     */
    private void setSize() {

        LANLEZA_Helper.getHeightAndWidth(LANLEZA_InfoActivity.this);

        LANLEZA_Helper.setSize(header, 1080, 150, true);
        LANLEZA_Helper.setSize(back, 90, 90, true);
        LANLEZA_Helper.setSize(loc_bg, 1000, 371, true);

        LANLEZA_Helper.setSize(latlongbg, 1000, 185, true);
        LANLEZA_Helper.setSize(addbg, 1000, 185, true);

        LANLEZA_Helper.setSize(button_copy_location, 480, 120, true);
        LANLEZA_Helper.setSize(button_copy_address, 480, 120, true);

        LANLEZA_Helper.setMargin(back, 50, 0, 0, 0);

        LANLEZA_Helper.setMargin(loc_bg, 0, 50, 0, 0);

        LANLEZA_Helper.setMargin(button_copy_location, 0, 80, 0, 0);
        LANLEZA_Helper.setMargin(button_copy_address, 0, 50, 0, 0);

    }

    /**
     * Must run before setSize, because setSize reads these fields.
     */
    private void init() {

        header = findViewById(R.id.header);
        back = findViewById(R.id.back);
        loc_bg = findViewById(R.id.loc_bg);

        latlongbg = findViewById(R.id.latlongbg);
        addbg = findViewById(R.id.addbg);

        button_copy_location = findViewById(R.id.button_copy_location);
        button_copy_address = findViewById(R.id.button_copy_address);
    }

    /**
     * Each listener reads its field when clicked, so it copies whatever the latest
     * set_location_text stored. The declination button is looked up by id only here.
     */
    public void set_button_handler() {
        findViewById(R.id.button_copy_location).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                set_clipboard(LANLEZA_InfoActivity.this, m_location_text_for_clipboard);
                Toast.makeText(LANLEZA_InfoActivity.this, m_location_text_for_clipboard, Toast.LENGTH_LONG).show();
            }
        });
        findViewById(R.id.button_copy_declination).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                set_clipboard(LANLEZA_InfoActivity.this, m_declination_text_for_clipboard);
                Toast.makeText(LANLEZA_InfoActivity.this, m_declination_text_for_clipboard, Toast.LENGTH_LONG).show();
            }
        });
        findViewById(R.id.button_copy_address).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                set_clipboard(LANLEZA_InfoActivity.this, m_address_text_for_clipboard);
                Toast.makeText(LANLEZA_InfoActivity.this, m_address_text_for_clipboard, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Below Honeycomb the text is set directly; otherwise it is stored as a plain-text clip with
     * an empty label.
     */
    public void set_clipboard(Context context, String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
        } else {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
        }
    }

    /**
     * Altitude is in meters, and both numbers use two decimals in the default locale; for example,
     * 100 becomes "100.00" meters and "328.08" feet.
     */
    public void set_altitude_text(LANLEZA_InfoActivity activity, TextView textView, float altitude) {
        String feet = String.format("%.2f", (float) (altitude * METER_TO_FEET));
        textView.setText(activity.getString(R.string.altitude) + " : " + String.format("%.2f", altitude) + " "
                + activity.getString(R.string._meters) + "(" + feet + " " + activity.getString(R.string._feet) + ")");
    }

    /**
     * speed is in m/s. Times 3600 gives m/h, times 0.001 gives km/h, and times 0.6214 gives mph. For
     * example, 10 m/s shows 36.00 km/h (22.37 mph).
     */
    public void set_speed_text(LANLEZA_InfoActivity activity, TextView textView, float speed) {
        float km_per_hour = (speed * 60.0f) * 60.0f * 0.001f;
        String miles_per_hour = String.format("%.2f", (float) (km_per_hour * KM_TO_MILE));
        textView.setText(activity.getString(R.string.speed) + " : " + String.format("%.2f", km_per_hour) + " "
                + activity.getString(R.string._km_per_hour) + "(" + miles_per_hour + " "
                + activity.getString(R.string._mile_per_hour) + ")");
    }

    /**
     * Latitude and longitude are appended as plain floats, so they keep full float digits with no
     * rounding or locale formatting. A null address throws at length().
     */
    public void set_location_text(float latitude, float longitude, String address, double altitude) {
        TextView address_view = findViewById(R.id.address_text);
        String latitude_text = getString(R.string.latitude) + " : " + latitude;
        String longitude_text = getString(R.string.longitude) + " : " + longitude;
        ((TextView) findViewById(R.id.latitude_text)).setText(latitude_text);
        ((TextView) findViewById(R.id.longitude_text)).setText(longitude_text);
        // The location clipboard text joins the latitude and longitude lines with a single space.
        this.m_location_text_for_clipboard = latitude_text + " " + longitude_text;
        // An empty address hides the view and leaves the address clipboard text as it was before.
        if (address.length() > 0) {
            String address_text = getString(R.string.address) + " : " + address;
            address_view.setVisibility(View.VISIBLE);
            address_view.setText(address_text);
            this.m_address_text_for_clipboard = address_text;
        } else {
            address_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates are registered only while the activity is resumed.
        init_location_service();
    }

    @Override
    public void onPause() {
        // Updates are removed before super.onPause runs.
        pause_location_service();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        destroy_location_service();
        super.onDestroy();
    }

    /**
     * Its single View parameter matches the signature that an android:onClick layout attribute
     * requires.
     */
    public void Back(View view) {

        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after the default back handling.
        finish();

    }
}
