/*
 * Gives typed access to eight required views of activity_language_select, one of which is the
 * included mainNative layout, held as its own MainSmallNativeBinding. Callers either inflate the
 * layout or pass an existing root to bind. Either way, bind resolves the IDs one by one and
 * returns an instance whose fields are all non-null, or throws naming the first ID it could not
 * find. No field changes after construction.
 */
package lanleza.bmd.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanleza.bmd.compass.R;

public final class ActivityLanguageSelectBinding implements ViewBinding {
  /**
   * This is the root of the bound layout, kept private and exposed through getRoot as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarLanguage;

  @NonNull
  public final ImageView backBtnAll;

  @NonNull
  public final LinearLayout backLanguage;

  @NonNull
  public final ImageView done;

  @NonNull
  public final LinearLayout doneLanguage;

  @NonNull
  public final RecyclerView languageRv;

  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final TextView textView4;

  private ActivityLanguageSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarLanguage, @NonNull ImageView backBtnAll,
      @NonNull LinearLayout backLanguage, @NonNull ImageView done,
      @NonNull LinearLayout doneLanguage, @NonNull RecyclerView languageRv,
      @NonNull MainSmallNativeBinding mainNative, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.actionBarLanguage = actionBarLanguage;
    this.backBtnAll = backBtnAll;
    this.backLanguage = backLanguage;
    this.done = done;
    this.doneLanguage = doneLanguage;
    this.languageRv = languageRv;
    this.mainNative = mainNative;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // unattached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater apply the parent's layout params without
    // adding the root, and makes inflate return the root itself. The addView below attaches it
    // only on request, and throws NullPointerException when attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.activity_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_language;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when nothing matches. The result is cast to the declared type on assignment,
      // so a view of another class throws ClassCastException here rather than reporting a missing
      // view.
      ConstraintLayout actionBarLanguage = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLanguage == null) {
        break missingId;
      }

      id = R.id.back_btn_all;
      ImageView backBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (backBtnAll == null) {
        break missingId;
      }

      id = R.id.back_language;
      LinearLayout backLanguage = ViewBindings.findChildViewById(rootView, id);
      if (backLanguage == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.done_language;
      LinearLayout doneLanguage = ViewBindings.findChildViewById(rootView, id);
      if (doneLanguage == null) {
        break missingId;
      }

      id = R.id.language_rv;
      RecyclerView languageRv = ViewBindings.findChildViewById(rootView, id);
      if (languageRv == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Only existence is checked here. The nested binding is then built from this view before
      // textView4 is looked up.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new ActivityLanguageSelectBinding((ConstraintLayout) rootView, actionBarLanguage,
          backBtnAll, backLanguage, done, doneLanguage, languageRv, binding_mainNative, textView4);
    }
    // This line is reached only through a break, with id set to the lookup that failed.
    // getResourceName turns that ID into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
