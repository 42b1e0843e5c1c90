/*
 * Gives code typed, non-null handles to the views of the lanleza_fragment_compass layout. Control
 * runs from inflate to bind to the private constructor. Either inflate overload builds the view
 * tree from R.layout.lanleza_fragment_compass and hands it to bind. bind searches that tree for
 * each of 53 required ids in a fixed order, and only when all are found does it pass them to the
 * constructor, which stores them in final fields. The first missing id stops the search and raises
 * a NullPointerException naming that id, so a returned binding never holds a null view. The object
 * keeps no state beyond these references, and getRoot hands back the ConstraintLayout that bind
 * was given.
 */
package lanleza.bmd.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanleza.bmd.compass.R;
import lanleza.bmd.compass.sensor.view.LANLEZA_AccelerometerView;
import lanleza.bmd.compass.sensor.view.LANLEZA_CompassView2;
import lanleza.bmd.compass.view.LANLEZA_RobotoTextView;

/**
 * Instances come only from bind, because the constructor is private. getRoot is the single method
 * the ViewBinding interface requires, so generic code holding a ViewBinding can still reach the
 * top view.
 */
public final class LanlezaFragmentCompassBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout. bind casts the view it receives to this type only after
   * every child lookup has succeeded, so a root of another class fails there with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor. Its name is the camelCase form of
   * the id that bind searches for: btmBg comes from R.id.btm_bg and txtLonLat1 from
   * R.id.txt_lon_lat1, so a field and its lookup in bind must be kept in step.
   */
  @NonNull
  public final LANLEZA_AccelerometerView accelerometerView;

  @NonNull
  public final ImageView altIcon;

  @NonNull
  public final ConstraintLayout altbg;

  @NonNull
  public final ConstraintLayout btmBg;

  @NonNull
  public final RelativeLayout calibration;

  @NonNull
  public final ImageView callImg;

  @NonNull
  public final ConstraintLayout compassBg;

  @NonNull
  public final LANLEZA_CompassView2 compassView;

  @NonNull
  public final ConstraintLayout gpsBg;

  @NonNull
  public final ImageView gpsIcon;

  @NonNull
  public final TextView hAlt;

  @NonNull
  public final TextView hMg;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final ImageView latIcon;

  @NonNull
  public final ConstraintLayout layLat;

  @NonNull
  public final ConstraintLayout layLong;

  @NonNull
  public final ConstraintLayout laySunRise;

  @NonNull
  public final ConstraintLayout laySunSet;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView longIcon;

  @NonNull
  public final RelativeLayout map;

  @NonNull
  public final ImageView mapImg;

  @NonNull
  public final ImageView mgIcon;

  @NonNull
  public final ImageView sensorImg;

  @NonNull
  public final RelativeLayout sensorInfo;

  @NonNull
  public final TextView subLat;

  @NonNull
  public final TextView subLong;

  @NonNull
  public final TextView subSunrise;

  @NonNull
  public final TextView subSunset;

  @NonNull
  public final ConstraintLayout sunLatLay;

  @NonNull
  public final ImageView sunnyIcon;

  @NonNull
  public final ImageView sunriseIcon;

  @NonNull
  public final ImageView sunsetIcon;

  @NonNull
  public final LANLEZA_RobotoTextView txtAddress;

  @NonNull
  public final LANLEZA_RobotoTextView txtAltitude;

  @NonNull
  public final LANLEZA_RobotoTextView txtHumidity;

  /**
   * Unlike its txt neighbours, which need LANLEZA_RobotoTextView, this field accepts any TextView,
   * so bind only checks that the txt_loc element is some TextView.
   */
  @NonNull
  public final TextView txtLoc;

  @NonNull
  public final LANLEZA_RobotoTextView txtLonLat;

  @NonNull
  public final LANLEZA_RobotoTextView txtLonLat1;

  @NonNull
  public final LANLEZA_RobotoTextView txtMg;

  @NonNull
  public final LANLEZA_RobotoTextView txtPressure;

  @NonNull
  public final LANLEZA_RobotoTextView txtSunrise;

  @NonNull
  public final LANLEZA_RobotoTextView txtSunset;

  @NonNull
  public final LANLEZA_RobotoTextView txtTemp;

  /**
   * The fields from view1 to viewSunset are typed only as View, so these ids may sit on any widget
   * class without bind failing on the cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewLat;

  @NonNull
  public final View viewLong;

  @NonNull
  public final View viewSunrise;

  @NonNull
  public final View viewSunset;

  /**
   * Every argument has already been checked for null by bind. The parameter order must match the
   * call in bind exactly: many parameters share a type, such as ImageView or ConstraintLayout, so
   * two swapped arguments would still compile but would wire the wrong view to a field.
   */
  private LanlezaFragmentCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull LANLEZA_AccelerometerView accelerometerView, @NonNull ImageView altIcon,
      @NonNull ConstraintLayout altbg, @NonNull ConstraintLayout btmBg,
      @NonNull RelativeLayout calibration, @NonNull ImageView callImg,
      @NonNull ConstraintLayout compassBg, @NonNull LANLEZA_CompassView2 compassView,
      @NonNull ConstraintLayout gpsBg, @NonNull ImageView gpsIcon, @NonNull TextView hAlt,
      @NonNull TextView hMg, @NonNull ImageView imgWeather, @NonNull RelativeLayout info,
      @NonNull ImageView infoImg, @NonNull ImageView latIcon, @NonNull ConstraintLayout layLat,
      @NonNull ConstraintLayout layLong, @NonNull ConstraintLayout laySunRise,
      @NonNull ConstraintLayout laySunSet, @NonNull ImageView locationIcon,
      @NonNull ImageView longIcon, @NonNull RelativeLayout map, @NonNull ImageView mapImg,
      @NonNull ImageView mgIcon, @NonNull ImageView sensorImg, @NonNull RelativeLayout sensorInfo,
      @NonNull TextView subLat, @NonNull TextView subLong, @NonNull TextView subSunrise,
      @NonNull TextView subSunset, @NonNull ConstraintLayout sunLatLay,
      @NonNull ImageView sunnyIcon, @NonNull ImageView sunriseIcon, @NonNull ImageView sunsetIcon,
      @NonNull LANLEZA_RobotoTextView txtAddress,
      @NonNull LANLEZA_RobotoTextView txtAltitude,
      @NonNull LANLEZA_RobotoTextView txtHumidity, @NonNull TextView txtLoc,
      @NonNull LANLEZA_RobotoTextView txtLonLat,
      @NonNull LANLEZA_RobotoTextView txtLonLat1, @NonNull LANLEZA_RobotoTextView txtMg,
      @NonNull LANLEZA_RobotoTextView txtPressure,
      @NonNull LANLEZA_RobotoTextView txtSunrise,
      @NonNull LANLEZA_RobotoTextView txtSunset, @NonNull LANLEZA_RobotoTextView txtTemp,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View viewLat,
      @NonNull View viewLong, @NonNull View viewSunrise, @NonNull View viewSunset) {
    this.rootView = rootView;
    this.accelerometerView = accelerometerView;
    this.altIcon = altIcon;
    this.altbg = altbg;
    this.btmBg = btmBg;
    this.calibration = calibration;
    this.callImg = callImg;
    this.compassBg = compassBg;
    this.compassView = compassView;
    this.gpsBg = gpsBg;
    this.gpsIcon = gpsIcon;
    this.hAlt = hAlt;
    this.hMg = hMg;
    this.imgWeather = imgWeather;
    this.info = info;
    this.infoImg = infoImg;
    this.latIcon = latIcon;
    this.layLat = layLat;
    this.layLong = layLong;
    this.laySunRise = laySunRise;
    this.laySunSet = laySunSet;
    this.locationIcon = locationIcon;
    this.longIcon = longIcon;
    this.map = map;
    this.mapImg = mapImg;
    this.mgIcon = mgIcon;
    this.sensorImg = sensorImg;
    this.sensorInfo = sensorInfo;
    this.subLat = subLat;
    this.subLong = subLong;
    this.subSunrise = subSunrise;
    this.subSunset = subSunset;
    this.sunLatLay = sunLatLay;
    this.sunnyIcon = sunnyIcon;
    this.sunriseIcon = sunriseIcon;
    this.sunsetIcon = sunsetIcon;
    this.txtAddress = txtAddress;
    this.txtAltitude = txtAltitude;
    this.txtHumidity = txtHumidity;
    this.txtLoc = txtLoc;
    this.txtLonLat = txtLonLat;
    this.txtLonLat1 = txtLonLat1;
    this.txtMg = txtMg;
    this.txtPressure = txtPressure;
    this.txtSunrise = txtSunrise;
    this.txtSunset = txtSunset;
    this.txtTemp = txtTemp;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewLat = viewLat;
    this.viewLong = viewLong;
    this.viewSunrise = viewSunrise;
    this.viewSunset = viewSunset;
  }

  /**
   * Returns the exact view that was passed to bind, which after inflate is the freshly inflated
   * layout root. The return type is narrowed from View to ConstraintLayout, as covariant
   * overriding allows, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, which leaves the view detached for the caller to place. Because
   * LayoutInflater has no parent to build LayoutParams from, the root's layout_ attributes are not
   * turned into LayoutParams here.
   */
  @NonNull
  public static LanlezaFragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanlezaFragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so it returns the inflated layout root rather
    // than parent, which is what it would return when attaching. Passing parent still lets it
    // build the root's LayoutParams from the parent's type.
    View root = inflater.inflate(R.layout.lanleza_fragment_compass, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required id is missing, the exception comes after the root
    // has already joined parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the ids, not only one made by inflate. rootView
   * itself must be a ConstraintLayout for the cast in the final constructor call.
   */
  @NonNull
  public static LanlezaFragmentCompassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is a single exit for failures. Each null result does break missingId,
    // which skips the return at the end of the block and lands on the exception code, with id
    // still holding the lookup that failed. Lookups stop at the first gap: if altIcon and txt_temp
    // were both absent, only altIcon's id would be reported.
    missingId: {
      id = R.id.accelerometer_view;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id that is not a LANLEZA_AccelerometerView throws ClassCastException at
      // this line instead of reaching the missing-view message.
      LANLEZA_AccelerometerView accelerometerView = ViewBindings.findChildViewById(rootView, id);
      if (accelerometerView == null) {
        break missingId;
      }

      id = R.id.altIcon;
      ImageView altIcon = ViewBindings.findChildViewById(rootView, id);
      if (altIcon == null) {
        break missingId;
      }

      id = R.id.altbg;
      ConstraintLayout altbg = ViewBindings.findChildViewById(rootView, id);
      if (altbg == null) {
        break missingId;
      }

      id = R.id.btm_bg;
      ConstraintLayout btmBg = ViewBindings.findChildViewById(rootView, id);
      if (btmBg == null) {
        break missingId;
      }

      id = R.id.calibration;
      RelativeLayout calibration = ViewBindings.findChildViewById(rootView, id);
      if (calibration == null) {
        break missingId;
      }

      id = R.id.call_img;
      ImageView callImg = ViewBindings.findChildViewById(rootView, id);
      if (callImg == null) {
        break missingId;
      }

      id = R.id.compassBg;
      ConstraintLayout compassBg = ViewBindings.findChildViewById(rootView, id);
      if (compassBg == null) {
        break missingId;
      }

      id = R.id.compass_view;
      // The same cast applies to every lookup: the compass_view element must be a
      // LANLEZA_CompassView2 or a subclass of it.
      LANLEZA_CompassView2 compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.gps_bg;
      ConstraintLayout gpsBg = ViewBindings.findChildViewById(rootView, id);
      if (gpsBg == null) {
        break missingId;
      }

      id = R.id.gps_icon;
      ImageView gpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsIcon == null) {
        break missingId;
      }

      id = R.id.hAlt;
      // hAlt and hMg are declared as plain TextView, so any TextView subclass carrying these ids
      // passes.
      TextView hAlt = ViewBindings.findChildViewById(rootView, id);
      if (hAlt == null) {
        break missingId;
      }

      id = R.id.hMg;
      TextView hMg = ViewBindings.findChildViewById(rootView, id);
      if (hMg == null) {
        break missingId;
      }

      id = R.id.img_weather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.info;
      RelativeLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_img;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.latIcon;
      ImageView latIcon = ViewBindings.findChildViewById(rootView, id);
      if (latIcon == null) {
        break missingId;
      }

      id = R.id.layLat;
      ConstraintLayout layLat = ViewBindings.findChildViewById(rootView, id);
      if (layLat == null) {
        break missingId;
      }

      id = R.id.layLong;
      ConstraintLayout layLong = ViewBindings.findChildViewById(rootView, id);
      if (layLong == null) {
        break missingId;
      }

      id = R.id.laySunRise;
      ConstraintLayout laySunRise = ViewBindings.findChildViewById(rootView, id);
      if (laySunRise == null) {
        break missingId;
      }

      id = R.id.laySunSet;
      ConstraintLayout laySunSet = ViewBindings.findChildViewById(rootView, id);
      if (laySunSet == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.longIcon;
      ImageView longIcon = ViewBindings.findChildViewById(rootView, id);
      if (longIcon == null) {
        break missingId;
      }

      id = R.id.map;
      RelativeLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_img;
      ImageView mapImg = ViewBindings.findChildViewById(rootView, id);
      if (mapImg == null) {
        break missingId;
      }

      id = R.id.mgIcon;
      ImageView mgIcon = ViewBindings.findChildViewById(rootView, id);
      if (mgIcon == null) {
        break missingId;
      }

      id = R.id.sensor_img;
      ImageView sensorImg = ViewBindings.findChildViewById(rootView, id);
      if (sensorImg == null) {
        break missingId;
      }

      id = R.id.sensor_info;
      RelativeLayout sensorInfo = ViewBindings.findChildViewById(rootView, id);
      if (sensorInfo == null) {
        break missingId;
      }

      id = R.id.subLat;
      TextView subLat = ViewBindings.findChildViewById(rootView, id);
      if (subLat == null) {
        break missingId;
      }

      id = R.id.subLong;
      TextView subLong = ViewBindings.findChildViewById(rootView, id);
      if (subLong == null) {
        break missingId;
      }

      id = R.id.subSunrise;
      TextView subSunrise = ViewBindings.findChildViewById(rootView, id);
      if (subSunrise == null) {
        break missingId;
      }

      id = R.id.subSunset;
      TextView subSunset = ViewBindings.findChildViewById(rootView, id);
      if (subSunset == null) {
        break missingId;
      }

      id = R.id.sunLatLay;
      ConstraintLayout sunLatLay = ViewBindings.findChildViewById(rootView, id);
      if (sunLatLay == null) {
        break missingId;
      }

      id = R.id.sunny_icon;
      ImageView sunnyIcon = ViewBindings.findChildViewById(rootView, id);
      if (sunnyIcon == null) {
        break missingId;
      }

      id = R.id.sunriseIcon;
      ImageView sunriseIcon = ViewBindings.findChildViewById(rootView, id);
      if (sunriseIcon == null) {
        break missingId;
      }

      id = R.id.sunsetIcon;
      ImageView sunsetIcon = ViewBindings.findChildViewById(rootView, id);
      if (sunsetIcon == null) {
        break missingId;
      }

      // From here through txt_temp, each lookup except txt_loc needs a LANLEZA_RobotoTextView.
      // Changing one of those layout elements to an ordinary TextView would make bind throw at the
      // assignment.
      id = R.id.txt_address;
      LANLEZA_RobotoTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_altitude;
      LANLEZA_RobotoTextView txtAltitude = ViewBindings.findChildViewById(rootView, id);
      if (txtAltitude == null) {
        break missingId;
      }

      id = R.id.txt_humidity;
      LANLEZA_RobotoTextView txtHumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidity == null) {
        break missingId;
      }

      id = R.id.txt_loc;
      TextView txtLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtLoc == null) {
        break missingId;
      }

      id = R.id.txt_lon_lat;
      LANLEZA_RobotoTextView txtLonLat = ViewBindings.findChildViewById(rootView, id);
      if (txtLonLat == null) {
        break missingId;
      }

      id = R.id.txt_lon_lat1;
      LANLEZA_RobotoTextView txtLonLat1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLonLat1 == null) {
        break missingId;
      }

      id = R.id.txt_mg;
      LANLEZA_RobotoTextView txtMg = ViewBindings.findChildViewById(rootView, id);
      if (txtMg == null) {
        break missingId;
      }

      id = R.id.txt_pressure;
      LANLEZA_RobotoTextView txtPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtPressure == null) {
        break missingId;
      }

      id = R.id.txt_sunrise;
      LANLEZA_RobotoTextView txtSunrise = ViewBindings.findChildViewById(rootView, id);
      if (txtSunrise == null) {
        break missingId;
      }

      id = R.id.txt_sunset;
      LANLEZA_RobotoTextView txtSunset = ViewBindings.findChildViewById(rootView, id);
      if (txtSunset == null) {
        break missingId;
      }

      id = R.id.txt_temp;
      LANLEZA_RobotoTextView txtTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtTemp == null) {
        break missingId;
      }

      id = R.id.view1;
      // The view1 through viewSunset lookups declare plain View, so they fail only when the id is
      // absent, never because of the widget class.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewLat;
      View viewLat = ViewBindings.findChildViewById(rootView, id);
      if (viewLat == null) {
        break missingId;
      }

      id = R.id.viewLong;
      View viewLong = ViewBindings.findChildViewById(rootView, id);
      if (viewLong == null) {
        break missingId;
      }

      id = R.id.viewSunrise;
      View viewSunrise = ViewBindings.findChildViewById(rootView, id);
      if (viewSunrise == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all 53 lookups found a view.
      id = R.id.viewSunset;
      View viewSunset = ViewBindings.findChildViewById(rootView, id);
      if (viewSunset == null) {
        break missingId;
      }

      // The cast fills the private rootView field. The arguments follow the constructor's
      // parameter order, so same-typed views are matched to fields by position alone.
      return new LanlezaFragmentCompassBinding((ConstraintLayout) rootView, accelerometerView,
          altIcon, altbg, btmBg, calibration, callImg, compassBg, compassView, gpsBg, gpsIcon, hAlt,
          hMg, imgWeather, info, infoImg, latIcon, layLat, layLong, laySunRise, laySunSet,
          locationIcon, longIcon, map, mapImg, mgIcon, sensorImg, sensorInfo, subLat, subLong,
          subSunrise, subSunset, sunLatLay, sunnyIcon, sunriseIcon, sunsetIcon, txtAddress,
          txtAltitude, txtHumidity, txtLoc, txtLonLat, txtLonLat1, txtMg, txtPressure, txtSunrise,
          txtSunset, txtTemp, view1, view2, view3, viewLat, viewLong, viewSunrise, viewSunset);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "lanleza.bmd.compass:id/txt_temp", so the message names the exact layout id that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers get either a complete binding or this
    // exception, whose message comes from String.concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
