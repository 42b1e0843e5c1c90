/*
 * Binds R.layout.lanleza_activity_sensorinfo: five views under a RelativeLayout root, plus
 * mainbanner, which is wrapped in its own ShimmerSmallAllBannerLayoutBinding. Both inflate
 * overloads delegate to bind, which checks ids in a fixed order. For mainbanner it finds the view
 * first and then hands it to the nested bind. The first id not found is named in the thrown
 * NullPointerException.
 */
package lanleza.bmd.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanleza.bmd.compass.R;

/**
 * Holds the views of R.layout.lanleza_activity_sensorinfo. mainbanner is kept as a nested
 * binding rather than as a view.
 */
public final class LanlezaActivitySensorinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout imgBg;

  /**
   * Holds the result of ShimmerSmallAllBannerLayoutBinding.bind on the mainbanner view, not the
   * view itself.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final LinearLayout scrollRoot;

  @NonNull
  public final ImageView sensorinfoTxt;

  private LanlezaActivitySensorinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout header, @NonNull ConstraintLayout imgBg,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull LinearLayout scrollRoot,
      @NonNull ImageView sensorinfoTxt) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.imgBg = imgBg;
    this.mainbanner = mainbanner;
    this.scrollRoot = scrollRoot;
    this.sensorinfoTxt = sensorinfoTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanlezaActivitySensorinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanlezaActivitySensorinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root is returned; parent, if given, supplies its
    // layout params.
    View root = inflater.inflate(R.layout.lanleza_activity_sensorinfo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanlezaActivitySensorinfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if img_bg is missing, back and header pass, the break at img_bg skips mainbanner
    // and its nested bind entirely, and the message names img_bg.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ConstraintLayout imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View so it can be passed to the nested bind; this null check reports
      // mainbanner itself as missing.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Runs before scroll_root and sensorinfo_txt are checked, so any exception from the nested
      // bind surfaces ahead of a missing-id error for those two.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.scroll_root;
      LinearLayout scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.sensorinfo_txt;
      ImageView sensorinfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (sensorinfoTxt == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout.
      return new LanlezaActivitySensorinfoBinding((RelativeLayout) rootView, back, header,
          imgBg, binding_mainbanner, scrollRoot, sensorinfoTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
