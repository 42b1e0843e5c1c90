/*
 * Binds R.layout.lanleza_exit_dialog: an ImageView ivok and a RelativeLayout lay inside a
 * RelativeLayout root. Both inflate overloads delegate to bind, which checks ivok first, then lay,
 * and throws, naming the first one missing.
 */
package lanleza.bmd.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanleza.bmd.compass.R;

/**
 * Holds the views of R.layout.lanleza_exit_dialog. lay is looked up below the root, so it is
 * a separate RelativeLayout from getRoot().
 */
public final class LanlezaExitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivok;

  @NonNull
  public final RelativeLayout lay;

  private LanlezaExitDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivok,
      @NonNull RelativeLayout lay) {
    this.rootView = rootView;
    this.ivok = ivok;
    this.lay = lay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanlezaExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanlezaExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root is returned; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.lanleza_exit_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanlezaExitDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if both ivok and lay are absent, the break at ivok skips the lay lookup, so only
    // ivok is named in the message.
    missingId: {
      id = R.id.ivok;
      ImageView ivok = ViewBindings.findChildViewById(rootView, id);
      if (ivok == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, separate from lay below it.
      return new LanlezaExitDialogBinding((RelativeLayout) rootView, ivok, lay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
