/*
 * Binds lanleza_activity_compass, whose RelativeLayout root holds a header ConstraintLayout, four
 * ImageViews and a LANLEZA_CustomViewPager. inflate creates the root, optionally adds it to a
 * parent, and hands it to bind. bind looks up the six IDs in order and either returns a binding
 * with every field set or throws a NullPointerException naming the first missing ID. This binding
 * holds no nested binding for an included layout.
 */
package lanleza.bmd.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanleza.bmd.compass.R;
import lanleza.bmd.compass.view.LANLEZA_CustomViewPager;

/**
 * Typed handles to the views in lanleza_activity_compass that carry an ID, rooted in a
 * RelativeLayout. Every field is non-null after construction.
 */
public final class LanlezaActivityCompassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView lang;

  @NonNull
  public final ImageView llPolicy;

  @NonNull
  public final ImageView llRate;

  /**
   * The field is typed as LANLEZA_CustomViewPager, so the view_pager entry in this layout must be
   * that class for bind to succeed.
   */
  @NonNull
  public final LANLEZA_CustomViewPager viewPager;

  private LanlezaActivityCompassBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout header, @NonNull ImageView lang,
      @NonNull ImageView llPolicy, @NonNull ImageView llRate,
      @NonNull LANLEZA_CustomViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.lang = lang;
    this.llPolicy = llPolicy;
    this.llRate = llRate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanlezaActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the root is created without container layout params and left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanlezaActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return this layout's root rather than the parent, which
    // is what bind expects. The separate addView attaches the root only when asked, and throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.lanleza_activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanlezaActivityCompassBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. A failed check breaks out of this block, so the code
    // after it reports exactly that ID.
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

      id = R.id.lang;
      ImageView lang = ViewBindings.findChildViewById(rootView, id);
      if (lang == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If ll_policy is absent, ll_rate and view_pager are never
      // checked and only ll_policy is named.
      id = R.id.ll_policy;
      ImageView llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      ImageView llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The generic result is cast to LANLEZA_CustomViewPager on assignment. If the view with
      // this ID is any other class, this throws ClassCastException instead of reporting a missing
      // view.
      LANLEZA_CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws ClassCastException if bind was given a different
      // view type.
      return new LanlezaActivityCompassBinding((RelativeLayout) rootView, back, header, lang,
          llPolicy, llRate, viewPager);
    }
    // This turns the ID that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
