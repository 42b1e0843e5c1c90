/*
 * Builds R.layout.lanleza_sensor_item, whose three text views sit with three ConstraintLayout
 * containers under a ConstraintLayout root, and exposes them as final fields. The inflate
 * overloads only create the tree and then delegate to bind. The six lookups there run in
 * declaration order and stop at the first that fails, naming its id in a NullPointerException.
 */
package lanleza.bmd.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanleza.bmd.compass.R;

/**
 * Typed references to the views of R.layout.lanleza_sensor_item. Instances come only from
 * bind, which checks every lookup, so no field is ever null.
 */
public final class LanlezaSensorItemBinding implements ViewBinding {
  /**
   * getRoot returns this view. It comes from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceName1;

  @NonNull
  public final TextView deviceVendor1;

  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final ConstraintLayout namebg;

  @NonNull
  public final TextView state1;

  @NonNull
  public final ConstraintLayout vendorBg;

  private LanlezaSensorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceName1, @NonNull TextView deviceVendor1,
      @NonNull ConstraintLayout itemBg, @NonNull ConstraintLayout namebg,
      @NonNull TextView state1, @NonNull ConstraintLayout vendorBg) {
    this.rootView = rootView;
    this.deviceName1 = deviceName1;
    this.deviceVendor1 = deviceVendor1;
    this.itemBg = itemBg;
    this.namebg = namebg;
    this.state1 = state1;
    this.vendorBg = vendorBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanlezaSensorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call always uses false. If attachToParent is true the root is added with addView,
   * so parent must not be null in that case. Either way, the returned binding wraps the inflated
   * item root.
   */
  @NonNull
  public static LanlezaSensorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lanleza_sensor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanlezaSensorItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // whose view came back null. For example, a layout that lacks state_1 but has the other five
    // throws with state_1's name.
    missingId: {
      id = R.id.device_name_1;
      TextView deviceName1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceName1 == null) {
        break missingId;
      }

      id = R.id.device_vendor_1;
      TextView deviceVendor1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceVendor1 == null) {
        break missingId;
      }

      id = R.id.item_bg;
      ConstraintLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.namebg;
      ConstraintLayout namebg = ViewBindings.findChildViewById(rootView, id);
      if (namebg == null) {
        break missingId;
      }

      id = R.id.state_1;
      TextView state1 = ViewBindings.findChildViewById(rootView, id);
      if (state1 == null) {
        break missingId;
      }

      id = R.id.vendor_bg;
      ConstraintLayout vendorBg = ViewBindings.findChildViewById(rootView, id);
      if (vendorBg == null) {
        break missingId;
      }

      // Only reached once all six views were found. The root cast throws ClassCastException if the
      // item root is not a ConstraintLayout.
      return new LanlezaSensorItemBinding((ConstraintLayout) rootView, deviceName1,
          deviceVendor1, itemBg, namebg, state1, vendorBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
