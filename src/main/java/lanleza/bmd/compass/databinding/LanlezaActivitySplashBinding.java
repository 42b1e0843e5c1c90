/*
 * Binds R.layout.lanleza_activity_splash: a GifImageView from the pl.droidsonroids.gif library,
 * two TextViews and an ImageView under a ConstraintLayout root. Both inflate overloads delegate to
 * bind, which looks ids up in the order gif, heading, logo, text and throws, naming the first one
 * absent.
 */
package lanleza.bmd.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanleza.bmd.compass.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the views of R.layout.lanleza_activity_splash. The gif id must be declared as a
 * GifImageView in the layout.
 */
public final class LanlezaActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView text;

  private LanlezaActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView gif, @NonNull TextView heading, @NonNull ImageView logo,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.gif = gif;
    this.heading = heading;
    this.logo = logo;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanlezaActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanlezaActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root comes back; attaching is done below by hand.
    View root = inflater.inflate(R.layout.lanleza_activity_splash, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanlezaActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: a tree lacking heading and text passes gif, breaks at heading, and reports heading;
    // text is never looked up.
    missingId: {
      id = R.id.gif;
      // The generic result is cast to GifImageView on assignment, so a different view type under
      // this id throws ClassCastException instead of the missing-id error.
      GifImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new LanlezaActivitySplashBinding((ConstraintLayout) rootView, gif, heading, logo,
          text);
    }
    // id is left at the failed lookup's value and turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
