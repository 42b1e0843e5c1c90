/*
 * Shows one row per device sensor, ordered by type priority, and recolors a row's state text
 * whenever its sensor reports an accuracy change. onCreate binds the header views, then
 * get_sensors_all collects the sensors. assign_ui_number gives each sensor a number from 1 upward,
 * and make_item uses that number as the row's view id, so the get_*_text lookups can find a row
 * again by number alone. Listeners are registered in onResume and removed in onPause or onStop,
 * with m_sensor_on guarding both. Going back may show a fullscreen ad, using a click counter
 * shared with LANLEZA_CompassActivity.
 */
package lanleza.bmd.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lanleza.bmd.compass.Language.BaseActivity;
import lanleza.bmd.compass.ads.AdsBannerUtils;
import lanleza.bmd.compass.ads.AdsLoadUtil;
import lanleza.bmd.compass.ads.AdsVariable;
import lanleza.bmd.compass.databinding.LanlezaActivitySensorinfoBinding;
import lanleza.bmd.compass.utils.LANLEZA_Helper;

import java.util.LinkedList;
import java.util.List;

public class LANLEZA_SensorInformation extends BaseActivity implements SensorEventListener{
	
	private LayoutInflater		m_inflater;
	
	private SensorManager 		m_sensorManager;
	/**
	 * Holds, at the same index as m_sensors, the platform's default sensor for that sensor's type.
	 */
	private Sensor[] 			m_default_sensors;
	private Sensor[] 			m_sensors;
	/**
	 * Counts the filled slots in both arrays. The arrays are sized to the full list, so when null
	 * entries are skipped the trailing slots stay null, and loops must stop at this count rather
	 * than at the array length.
	 */
	int 						m_num_sensor = 0;
	/**
	 * One entry per non-null sensor, in platform list order. A ui_number of 0 means the sensor has
	 * no row yet.
	 */
	LinkedList<SensorInfo>    	m_sensor_list = new LinkedList<SensorInfo>();
	boolean 					m_sensor_on = false;

	LinearLayout 				m_root; 
	/**
	 * Keyed by ui_number. SparseArray keeps its keys ascending, so walking it by index visits rows
	 * in the order the numbers were handed out.
	 */
	SparseArray<SensorInfo>    	m_sorted_sensor_list = new SparseArray<SensorInfo>();
	/**
	 * The next row number to hand out. It starts at 1 so that 0 can mean "unassigned".
	 */
	int							m_ui_number = 1;
	LanlezaActivitySensorinfoBinding binding;
	ImageView back;
	private FrameLayout adContainerView;
	ConstraintLayout  img_bg;
	ConstraintLayout  namebg;
	ImageView sensorinfo_txt;
	ConstraintLayout header,item_bg,vendor_bg;
	/**
	 * Pairs a sensor with its row number, which is also the view id of its row.
	 */
	class SensorInfo
	{
		SensorInfo(Sensor sensor, int ui_number)
		{
			this.sensor = sensor;
			this.ui_number = ui_number;
		}
		Sensor sensor; 
		int ui_number; 
	};

	public void Back(View v) {
		onBackPressed();
	}
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager
				= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	@Override  
	public void onCreate(Bundle savedInstanceState) 
	{  
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		binding= LanlezaActivitySensorinfoBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// init must run before setSize, because setSize sizes the views that init looks up.
		init();

		m_inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// m_inflater and m_root must be set before get_sensors_all, which inflates rows into
		// m_root.
		m_root = findViewById(R.id.scroll_root);

		m_sensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);

		get_sensors_all();


		binding.mainbanner.shimmerEffect.startShimmer();
		// The banner callback decides visibility: when online, nextActivity shows the container
		// and the shimmer. When offline, and on a failed load, the whole banner root is hidden.
		new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_sensor, LANLEZA_SensorInformation.this, new AdsBannerUtils.AdsInterface() {
			@Override
			public void nextActivity() {
				if (isNetworkAvailable()) {
					binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
					binding.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);
				} else {
					binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
					binding.mainbanner.adViewContainer.setVisibility(View.GONE);
					binding.mainbanner.getRoot().setVisibility(View.GONE);
				}
			}

			@Override
			public void loadToFail() {
				binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
				binding.mainbanner.adViewContainer.setVisibility(View.GONE);
				binding.mainbanner.getRoot().setVisibility(View.GONE);
			}
		});

		setSize();
	}

	private void setSize(){
		LANLEZA_Helper.setSize(header,1080,150,true);
		LANLEZA_Helper.setSize(back,90,90,true);
		LANLEZA_Helper.setSize(img_bg,1000,125,true);
		LANLEZA_Helper.setSize(sensorinfo_txt,924,45,true);

		LANLEZA_Helper.setMargin(back,50,0,0,0);
		LANLEZA_Helper.setMargin(sensorinfo_txt,30,0,0,0);
	}
	private void init() {
		header=findViewById(R.id.header);
		back=findViewById(R.id.back);
		img_bg=findViewById(R.id.img_bg);
		sensorinfo_txt=findViewById(R.id.sensorinfo_txt);
	}


	public void get_sensors_all()
	{
		List<Sensor> deviceSensors = m_sensorManager.getSensorList(Sensor.TYPE_ALL);

		m_default_sensors = new Sensor[deviceSensors.size()];  
		m_sensors = new Sensor[deviceSensors.size()];

		for(Sensor sensor : deviceSensors) 
		{  
			if(sensor != null)
			{
				// Can return a different sensor of the same type when the device has several of
				// that type.
				Sensor default_sensor = m_sensorManager.getDefaultSensor(sensor.getType());
				m_default_sensors[m_num_sensor] = default_sensor;
				m_sensors[m_num_sensor] = sensor;
				m_num_sensor++;

				m_sensor_list.add(new SensorInfo(sensor, 0));
			}
		}
		// Numbering runs only after m_sensor_list is complete, so that every sensor can be placed
		// in the type order.
		assign_ui_number();

		for(int i=0, n=m_sorted_sensor_list.size(); i<n; i++)
		{
			SensorInfo sensorInfo = m_sorted_sensor_list.valueAt(i);  	
			Sensor sensor = sensorInfo.sensor;
			int ui_number = sensorInfo.ui_number; 

			if(ui_number != 0)
			{
				// make_item must come before the text lookups, because they find the row by the id
				// it sets.
				make_item(ui_number);

				TextView name_text = get_name_text(ui_number);
				name_text.setText(sensor.getName());

				TextView vendor_text = get_vendor_text(ui_number);
				vendor_text.setText(sensor.getVendor());

			}
		}
	}

	public void assign_ui_number()
	{
		// Fixed priority order: each call numbers the still-unnumbered sensors of one type, so
		// magnetic-field sensors get the lowest numbers.
		assign_ui_number(Sensor.TYPE_MAGNETIC_FIELD);
		assign_ui_number(Sensor.TYPE_ACCELEROMETER);
		assign_ui_number(Sensor.TYPE_GYROSCOPE);
		assign_ui_number(Sensor.TYPE_ROTATION_VECTOR);
		assign_ui_number(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR);
		assign_ui_number(Sensor.TYPE_GYROSCOPE_UNCALIBRATED);
		assign_ui_number(Sensor.TYPE_LINEAR_ACCELERATION);
		assign_ui_number(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED);
		assign_ui_number(Sensor.TYPE_GAME_ROTATION_VECTOR);
		assign_ui_number(Sensor.TYPE_ORIENTATION);
		assign_ui_number(Sensor.TYPE_GRAVITY);
		// -1 numbers all remaining sensors
		assign_ui_number(-1);	
	}

	/**
	 * Example: a list of [accelerometer A, magnetometer M, accelerometer B] gives M 1 on the
	 * magnetic pass, then A 2 and B 3 on the accelerometer pass. Already-numbered entries are
	 * skipped, so each sensor gets exactly one number and one sparse-array entry.
	 */
	public void assign_ui_number(int type)
	{
		for (SensorInfo sensorInfo : m_sensor_list)	
		{ 	
			Sensor sensor = sensorInfo.sensor;
			int sensor_type = sensor.getType();

			if(type != -1)
			{
				if(type == sensor_type && sensorInfo.ui_number == 0)
				{
					sensorInfo.ui_number = m_ui_number;
					m_sorted_sensor_list.put(sensorInfo.ui_number, sensorInfo);
					m_ui_number++;
				}
			}
			else
			{
				if(sensorInfo.ui_number == 0)
				{
					sensorInfo.ui_number = m_ui_number;
					m_sorted_sensor_list.put(sensorInfo.ui_number, sensorInfo);
					m_ui_number++;
				}
			}
		}
	}
	public void register_sensor_listener()
	{
		if(!m_sensor_on)
		{
			m_sensor_on = true;

			// Registers every collected sensor, not only the ones shown first. Readings arrive
			// through onSensorChanged and accuracy changes through onAccuracyChanged.
			for(int i=0; i<m_num_sensor; i++)
			{
				Sensor sensor = m_sensors[i];  	
				int delay = SensorManager.SENSOR_DELAY_UI;

				// Gyroscopes get the faster game rate. All other sensors use the UI rate.
				if(sensor.getType() == Sensor.TYPE_GYROSCOPE)
				{
					delay = SensorManager.SENSOR_DELAY_GAME;

				}
				m_sensorManager.registerListener(this, sensor, delay);
			}
		}
	}

	public void UnregisterSensorListener()
	{
		if(m_sensor_on)
		{
			m_sensor_on = false;

			// Removing the listener by itself unregisters it from all sensors at once.
			m_sensorManager.unregisterListener(this);
		}
	}

	@Override
	public void onResume() 
	{
		super.onResume();  
		register_sensor_listener();
	} 
    
	@Override
	public void onPause() 
	{ 
		// Both onPause and onStop call this. Because of the m_sensor_on flag, the second call does
		// nothing.
		UnregisterSensorListener();
		super.onPause();  
	} 

	@Override
	public  void onStop() 
	{
		UnregisterSensorListener();
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}
	 
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) 
	{ 
		set_sensor_state(sensor.getType(), accuracy);
	}  

	@Override
	public void onSensorChanged(SensorEvent sensor_event) 
	{
		}
	
	/**
	 * Updates every row whose sensor has the given type, not only the sensor that reported.
	 * Unreliable and low accuracy show red, medium shows yellow and high shows green. Any other
	 * accuracy value leaves the row unchanged.
	 */
	public void set_sensor_state(int type, int accuracy)
	{
		for (SensorInfo sensorInfo : m_sensor_list)	
		{ 	
			Sensor sensor = sensorInfo.sensor;
			int sensor_type = sensor.getType();
			
			if(sensor_type == type )
			{
				int ui_number = sensorInfo.ui_number;

				// Unnumbered sensors have no row, so there is no view to update.
				if(ui_number != 0)
				{ 
					TextView state_text = get_state_text(ui_number);

					if (accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE)
					{
						state_text.setText(getString(R.string.cali_unreliable));
						state_text.setTextColor(0xffff5555);						
					}
					else if (accuracy == SensorManager.SENSOR_STATUS_ACCURACY_LOW)
					{ 
						state_text.setText(getString(R.string.cali_low));
						state_text.setTextColor(0xffff5555);						
					}
					else if (accuracy == SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM) 
					{ 
						state_text.setText(getString(R.string.cali_medium));
						state_text.setTextColor(0xffffff55);							
					}
					else if (accuracy == SensorManager.SENSOR_STATUS_ACCURACY_HIGH) 
					{ 
						state_text.setText(getString(R.string.cali_high));				
						state_text.setTextColor(0xff55ff55);							
					}  
				}
			}
		}
	}

	public void make_item(int ui_number)
	{
		// The row is inflated with no parent, so addView gives it the container's default layout
		// parameters.
		ConstraintLayout item = (ConstraintLayout) m_inflater.inflate(R.layout.lanleza_sensor_item, null); 

		// Using the row number as the id is what lets m_root.findViewById(ui_number) return this
		// row. This depends on no other view under m_root having the same id.
		item.setId(ui_number);

		m_root.addView(item); 
	}

	public TextView get_name_text(int ui_number)
	{
		// The number must already have been passed to make_item, otherwise item is null. The same
		// applies to the vendor and state lookups.
		View item = m_root.findViewById(ui_number);

		return item.findViewById(R.id.device_name_1);
	}

	public TextView get_vendor_text(int ui_number)
	{
		View item = m_root.findViewById(ui_number);

		return item.findViewById(R.id.device_vendor_1);
	}

	public TextView get_state_text(int ui_number)
	{
		View item = m_root.findViewById(ui_number);

		return item.findViewById(R.id.state_1);
	}
	@Override
	public void onBackPressed() {
		// A remote flag of "0" resets the counter, so the ad branch below is taken on every back
		// press.
		if (LANLEZA_CompassActivity.compass_click_AdFlagOnline.equalsIgnoreCase("0")) {
			LANLEZA_CompassActivity.compass_click_AdFlag = 0;
		}
		// An even counter shows the ad first. After the splash sets the counter to 1, the first
		// back press finishes straight away and the counter becomes 2, so the next back press
		// shows the ad.
		if (LANLEZA_CompassActivity.compass_click_AdFlag % 2 == 0) {
			AdsLoadUtil adsLoadUtil = new AdsLoadUtil(LANLEZA_SensorInformation.this);
			adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_compass, this, new AdsLoadUtil.FullscreenAds() {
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
		// Runs right after the ad request starts or finish() is called, so the parity flips on
		// every back press.
		LANLEZA_CompassActivity.compass_click_AdFlag++;
	}
}
