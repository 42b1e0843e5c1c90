/*
 * Binds R.layout.lanleza_activity_info to typed fields. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up thirteen child views by id in a fixed order, and only
 * when all are found does it hand them, with the root, to the private constructor. A missing id
 * stops bind before any instance exists, and the thrown NullPointerException names the first id
 * that failed. getRoot returns the same root view that bind received.
 */
package lanleza.bmd.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanleza.bmd.compass.R;

/**
 * Holds the views of R.layout.lanleza_activity_info. Every field is set once and is never
 * null, because bind builds no instance when any lookup fails.
 */
public final class LanlezaActivityInfoBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast on the way in, so the layout's root element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout addbg;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView altitudeText;

  @NonNull
  public final ImageView back;

  /**
   * Typed as RelativeLayout, not Button, so the element with this id must be a RelativeLayout or a
   * subclass; any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout buttonCopyAddress;

  @NonNull
  public final Button buttonCopyDeclination;

  /**
   * Like buttonCopyAddress, this is a RelativeLayout rather than a Button; only
   * buttonCopyDeclination is a Button.
   */
  @NonNull
  public final RelativeLayout buttonCopyLocation;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView latitudeText;

  @NonNull
  public final ConstraintLayout latlongbg;

  @NonNull
  public final ConstraintLayout locBg;

  @NonNull
  public final TextView longitudeText;

  @NonNull
  public final TextView speedText;

  /**
   * Private, so bind is the one place an instance is made; it checks nothing and relies on bind
   * having null-checked each argument.
   */
  private LanlezaActivityInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout addbg, @NonNull TextView addressText,
      @NonNull TextView altitudeText, @NonNull ImageView back,
      @NonNull RelativeLayout buttonCopyAddress, @NonNull Button buttonCopyDeclination,
      @NonNull RelativeLayout buttonCopyLocation, @NonNull ConstraintLayout header,
      @NonNull TextView latitudeText, @NonNull ConstraintLayout latlongbg,
      @NonNull ConstraintLayout locBg, @NonNull TextView longitudeText,
      @NonNull TextView speedText) {
    this.rootView = rootView;
    this.addbg = addbg;
    this.addressText = addressText;
    this.altitudeText = altitudeText;
    this.back = back;
    this.buttonCopyAddress = buttonCopyAddress;
    this.buttonCopyDeclination = buttonCopyDeclination;
    this.buttonCopyLocation = buttonCopyLocation;
    this.header = header;
    this.latitudeText = latitudeText;
    this.latlongbg = latlongbg;
    this.locBg = locBg;
    this.longitudeText = longitudeText;
    this.speedText = speedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanlezaActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no parent layout params, and the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanlezaActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, not parent; a non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.lanleza_activity_info, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanlezaActivityInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if latitude_text and speed_text are both absent, the checks for addbg through
    // header pass, the latitude_text check breaks to the throw, and the message names
    // latitude_text; speed_text is never looked up.
    missingId: {
      id = R.id.addbg;
      // findChildViewById searches the children of rootView, not rootView itself, and its generic
      // result is cast to the declared type on assignment.
      ConstraintLayout addbg = ViewBindings.findChildViewById(rootView, id);
      if (addbg == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.altitude_text;
      TextView altitudeText = ViewBindings.findChildViewById(rootView, id);
      if (altitudeText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button_copy_address;
      RelativeLayout buttonCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyAddress == null) {
        break missingId;
      }

      id = R.id.button_copy_declination;
      Button buttonCopyDeclination = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyDeclination == null) {
        break missingId;
      }

      id = R.id.button_copy_location;
      RelativeLayout buttonCopyLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyLocation == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.latitude_text;
      TextView latitudeText = ViewBindings.findChildViewById(rootView, id);
      if (latitudeText == null) {
        break missingId;
      }

      id = R.id.latlongbg;
      ConstraintLayout latlongbg = ViewBindings.findChildViewById(rootView, id);
      if (latlongbg == null) {
        break missingId;
      }

      id = R.id.loc_bg;
      ConstraintLayout locBg = ViewBindings.findChildViewById(rootView, id);
      if (locBg == null) {
        break missingId;
      }

      id = R.id.longitude_text;
      TextView longitudeText = ViewBindings.findChildViewById(rootView, id);
      if (longitudeText == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      // All thirteen locals are non-null here; the cast needs the layout root to be a
      // RelativeLayout, or ClassCastException is thrown even though every lookup passed.
      return new LanlezaActivityInfoBinding((RelativeLayout) rootView, addbg, addressText,
          altitudeText, back, buttonCopyAddress, buttonCopyDeclination, buttonCopyLocation, header,
          latitudeText, latlongbg, locBg, longitudeText, speedText);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so neither bind nor inflate declares a
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
