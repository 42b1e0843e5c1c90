/*
 * Binds R.layout.lanleza_activity_main to seven ImageView fields under a ConstraintLayout root.
 * Both inflate overloads end in bind, which finds each child by id in a fixed order and throws,
 * naming the first id it cannot find. Only when all seven are found does the private constructor
 * store them.
 */
package lanleza.bmd.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanleza.bmd.compass.R;

/**
 * Holds the views of R.layout.lanleza_activity_main. All are non-null, and instances come
 * only from bind.
 */
public final class LanlezaActivityMainBinding implements ViewBinding {
  /**
   * Comes from the cast in bind, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is typed ImageView, so every bound id must point at an ImageView or a subclass, or
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final ImageView adsBg;

  @NonNull
  public final ImageView heading;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView rateButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView start;

  private LanlezaActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adsBg, @NonNull ImageView heading, @NonNull ImageView infoButton,
      @NonNull ImageView logo, @NonNull ImageView rateButton, @NonNull ImageView shareButton,
      @NonNull ImageView start) {
    this.rootView = rootView;
    this.adsBg = adsBg;
    this.heading = heading;
    this.infoButton = infoButton;
    this.logo = logo;
    this.rateButton = rateButton;
    this.shareButton = shareButton;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanlezaActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanlezaActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.lanleza_activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanlezaActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: with rateButton absent, ads_bg through logo pass, the break fires at rateButton,
    // and the message names rateButton even if shareButton or start are absent too.
    missingId: {
      id = R.id.ads_bg;
      ImageView adsBg = ViewBindings.findChildViewById(rootView, id);
      if (adsBg == null) {
        break missingId;
      }

      id = R.id.heading;
      ImageView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rateButton;
      ImageView rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Every local is non-null here, since each check above would have broken out otherwise.
      return new LanlezaActivityMainBinding((ConstraintLayout) rootView, adsBg, heading,
          infoButton, logo, rateButton, shareButton, start);
    }
    // The break leaves id at the failed lookup's value, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
