/*
 * Resolves the views of lanleza_activity_calibration into final fields: text views, three
 * ProgressBars, a back ImageView, many ConstraintLayout backgrounds, and an included mainNative
 * layout wrapped as a MainSmallNativeBinding. Control runs from either inflate overload into bind.
 * bind checks the IDs one by one and reaches the constructor only when every lookup returned a
 * view. A single missing view ends the lookup with a NullPointerException carrying that view's
 * resource name, so no partly built binding is ever returned. The binding keeps no mutable state.
 */
package lanleza.bmd.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanleza.bmd.compass.R;

/**
 * Typed handles to the views in lanleza_activity_calibration that carry an ID, 22 of them,
 * plus the root. Unlike the guide and language screens, this root is a RelativeLayout, so getRoot
 * returns that type. Every field is non-null after construction.
 */
public final class LanlezaActivityCalibrationBinding implements ViewBinding {
  /**
   * This is the root passed to bind, narrowed to RelativeLayout. bind's cast is what enforces that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout acBg;

  @NonNull
  public final TextView accelState;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout caliBg;

  @NonNull
  public final TextView caliStateText;

  @NonNull
  public final ConstraintLayout calistateBg;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView magneticField;

  @NonNull
  public final ProgressBar magneticProgressBlue;

  @NonNull
  public final ProgressBar magneticProgressRed;

  @NonNull
  public final ProgressBar magneticProgressYellow;

  @NonNull
  public final TextView magneticState;

  /**
   * This is the nested binding for the included mainNative layout. Its inner views are reached
   * through it rather than through fields of this class.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final ConstraintLayout mgBg;

  @NonNull
  public final TextView mgT;

  @NonNull
  public final ConstraintLayout mgaccBg;

  @NonNull
  public final ConstraintLayout mgfBg;

  @NonNull
  public final ConstraintLayout mgtxtBg;

  @NonNull
  public final ConstraintLayout pbBg;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ConstraintLayout senBg;

  @NonNull
  public final ConstraintLayout stateBg;

  /**
   * The constructor is private, so every instance comes from bind, which has already confirmed all
   * 22 views exist. The argument order here must match the order in which bind passes them.
   */
  private LanlezaActivityCalibrationBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout acBg, @NonNull TextView accelState, @NonNull ImageView back,
      @NonNull ConstraintLayout caliBg, @NonNull TextView caliStateText,
      @NonNull ConstraintLayout calistateBg, @NonNull ConstraintLayout header,
      @NonNull TextView magneticField, @NonNull ProgressBar magneticProgressBlue,
      @NonNull ProgressBar magneticProgressRed, @NonNull ProgressBar magneticProgressYellow,
      @NonNull TextView magneticState, @NonNull MainSmallNativeBinding mainNative,
      @NonNull ConstraintLayout mgBg, @NonNull TextView mgT, @NonNull ConstraintLayout mgaccBg,
      @NonNull ConstraintLayout mgfBg, @NonNull ConstraintLayout mgtxtBg,
      @NonNull ConstraintLayout pbBg, @NonNull TextView progressText,
      @NonNull ConstraintLayout senBg, @NonNull ConstraintLayout stateBg) {
    this.rootView = rootView;
    this.acBg = acBg;
    this.accelState = accelState;
    this.back = back;
    this.caliBg = caliBg;
    this.caliStateText = caliStateText;
    this.calistateBg = calistateBg;
    this.header = header;
    this.magneticField = magneticField;
    this.magneticProgressBlue = magneticProgressBlue;
    this.magneticProgressRed = magneticProgressRed;
    this.magneticProgressYellow = magneticProgressYellow;
    this.magneticState = magneticState;
    this.mainNative = mainNative;
    this.mgBg = mgBg;
    this.mgT = mgT;
    this.mgaccBg = mgaccBg;
    this.mgfBg = mgfBg;
    this.mgtxtBg = mgtxtBg;
    this.pbBg = pbBg;
    this.progressText = progressText;
    this.senBg = senBg;
    this.stateBg = stateBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanlezaActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the root comes back detached, with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanlezaActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Using false here, plus the addView below,
    // applies the parent's layout params, makes inflate return the layout root for bind, and
    // attaches only when asked. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.lanleza_activity_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanlezaActivityCalibrationBinding bind(@NonNull View rootView) {
    // This is declared outside the labeled block so its last value survives the break and tells
    // the error path which ID failed.
    int id;
    missingId: {
      id = R.id.ac_bg;
      // findChildViewById searches the root's descendants and returns null on no match. Assignment
      // casts the result to ConstraintLayout, so a view of another type fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout acBg = ViewBindings.findChildViewById(rootView, id);
      if (acBg == null) {
        break missingId;
      }

      id = R.id.accel_state;
      TextView accelState = ViewBindings.findChildViewById(rootView, id);
      if (accelState == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cali_bg;
      ConstraintLayout caliBg = ViewBindings.findChildViewById(rootView, id);
      if (caliBg == null) {
        break missingId;
      }

      id = R.id.cali_state_text;
      TextView caliStateText = ViewBindings.findChildViewById(rootView, id);
      if (caliStateText == null) {
        break missingId;
      }

      id = R.id.calistate_bg;
      ConstraintLayout calistateBg = ViewBindings.findChildViewById(rootView, id);
      if (calistateBg == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.magnetic_field;
      TextView magneticField = ViewBindings.findChildViewById(rootView, id);
      if (magneticField == null) {
        break missingId;
      }

      // The three progress bars are separate IDs. If magnetic_progress_blue is missing, red and
      // yellow are never looked up and the message names blue alone.
      id = R.id.magnetic_progress_blue;
      ProgressBar magneticProgressBlue = ViewBindings.findChildViewById(rootView, id);
      if (magneticProgressBlue == null) {
        break missingId;
      }

      id = R.id.magnetic_progress_red;
      ProgressBar magneticProgressRed = ViewBindings.findChildViewById(rootView, id);
      if (magneticProgressRed == null) {
        break missingId;
      }

      id = R.id.magnetic_progress_yellow;
      ProgressBar magneticProgressYellow = ViewBindings.findChildViewById(rootView, id);
      if (magneticProgressYellow == null) {
        break missingId;
      }

      id = R.id.magnetic_state;
      TextView magneticState = ViewBindings.findChildViewById(rootView, id);
      if (magneticState == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // This is fetched as a plain View because it goes to MainSmallNativeBinding.bind instead of
      // being stored. That nested bind runs right away, before mg_bg and the later IDs are
      // checked.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.mg_bg;
      ConstraintLayout mgBg = ViewBindings.findChildViewById(rootView, id);
      if (mgBg == null) {
        break missingId;
      }

      id = R.id.mg_t;
      TextView mgT = ViewBindings.findChildViewById(rootView, id);
      if (mgT == null) {
        break missingId;
      }

      id = R.id.mgacc_bg;
      ConstraintLayout mgaccBg = ViewBindings.findChildViewById(rootView, id);
      if (mgaccBg == null) {
        break missingId;
      }

      id = R.id.mgf_bg;
      ConstraintLayout mgfBg = ViewBindings.findChildViewById(rootView, id);
      if (mgfBg == null) {
        break missingId;
      }

      id = R.id.mgtxt_bg;
      ConstraintLayout mgtxtBg = ViewBindings.findChildViewById(rootView, id);
      if (mgtxtBg == null) {
        break missingId;
      }

      id = R.id.pb_bg;
      ConstraintLayout pbBg = ViewBindings.findChildViewById(rootView, id);
      if (pbBg == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.sen_bg;
      ConstraintLayout senBg = ViewBindings.findChildViewById(rootView, id);
      if (senBg == null) {
        break missingId;
      }

      id = R.id.state_bg;
      ConstraintLayout stateBg = ViewBindings.findChildViewById(rootView, id);
      if (stateBg == null) {
        break missingId;
      }

      // This is reached only when all lookups succeeded. The cast throws ClassCastException if
      // bind was given a root other than a RelativeLayout.
      return new LanlezaActivityCalibrationBinding((RelativeLayout) rootView, acBg, accelState,
          back, caliBg, caliStateText, calistateBg, header, magneticField, magneticProgressBlue,
          magneticProgressRed, magneticProgressYellow, magneticState, binding_mainNative, mgBg, mgT,
          mgaccBg, mgfBg, mgtxtBg, pbBg, progressText, senBg, stateBg);
    }
    // getResourceName gives the full package:type/entry name for the failing ID, which is appended
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
