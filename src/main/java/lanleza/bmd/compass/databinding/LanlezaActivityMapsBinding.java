/*
 * Wraps the root of R.layout.lanleza_activity_maps without looking up any child view, so binding
 * only guards against a null root.
 */
package lanleza.bmd.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lanleza.bmd.compass.R;

public final class LanlezaActivityMapsBinding implements ViewBinding {
  /**
   * Typed as plain View, so the root element can be of any view type and no cast is made.
   */
  @NonNull
  private final View rootView;

  private LanlezaActivityMapsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LanlezaActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanlezaActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lanleza_activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanlezaActivityMapsBinding bind(@NonNull View rootView) {
    // The check is explicit because no child lookup runs that would fail first; without it, a null
    // root would be stored and returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LanlezaActivityMapsBinding(rootView);
  }
}
