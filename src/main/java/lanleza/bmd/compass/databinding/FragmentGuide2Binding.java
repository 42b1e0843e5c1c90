/*
 * Binds fragment_guide2's views to typed final fields, using the same four ids as the other guide
 * layouts. Each inflate path inflates R.layout.fragment_guide2 and passes the root to bind, which
 * resolves every child or throws, then calls the private constructor.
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

public final class FragmentGuide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * guideLogo and the fields below it are found by findChildViewById inside bind, and are never
   * null once an instance exists.
   */
  @NonNull
  public final ImageView guideLogo;

  @NonNull
  public final TextView guideMainText;

  @NonNull
  public final TextView guideSubText;

  @NonNull
  public final ConstraintLayout guideTextLayout;

  private FragmentGuide2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView guideLogo,
      @NonNull TextView guideMainText, @NonNull TextView guideSubText,
      @NonNull ConstraintLayout guideTextLayout) {
    this.rootView = rootView;
    this.guideLogo = guideLogo;
    this.guideMainText = guideMainText;
    this.guideSubText = guideSubText;
    this.guideTextLayout = guideTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false, so the
   * root stays detached and gets no parent layout params.
   */
  @NonNull
  public static FragmentGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the new root rather than the
    // parent. Attaching is left to addView below, and bind always receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.fragment_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup writes its id first, so after a break the variable id holds the id whose view
    // came back null.
    missingId: {
      id = R.id.guide_logo;
      ImageView guideLogo = ViewBindings.findChildViewById(rootView, id);
      if (guideLogo == null) {
        break missingId;
      }

      id = R.id.guide_main_text;
      TextView guideMainText = ViewBindings.findChildViewById(rootView, id);
      if (guideMainText == null) {
        break missingId;
      }

      id = R.id.guide_sub_text;
      TextView guideSubText = ViewBindings.findChildViewById(rootView, id);
      if (guideSubText == null) {
        break missingId;
      }

      id = R.id.guide_text_layout;
      ConstraintLayout guideTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideTextLayout == null) {
        break missingId;
      }

      return new FragmentGuide2Binding((ConstraintLayout) rootView, guideLogo, guideMainText,
          guideSubText, guideTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
