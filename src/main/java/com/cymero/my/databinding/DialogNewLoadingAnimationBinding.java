/*
 * Binds the dialog_new_loading_animation layout, rooted at a ConstraintLayout, to a
 * DotLottieAnimation field and two Guideline fields. Both inflate overloads feed the inflated root
 * into bind, which requires all three IDs and throws a NullPointerException naming the first one
 * missing.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;
import com.lottiefiles.dotlottie.core.widget.DotLottieAnimation;

public final class DialogNewLoadingAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotLottieAnimation animationView;

  /**
   * Guidelines are views in the tree, so bind looks them up and requires them like any other
   * child; removing either from the layout makes bind fail.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  private DialogNewLoadingAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotLottieAnimation animationView, @NonNull Guideline glEnd,
      @NonNull Guideline glStart) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.glEnd = glEnd;
    this.glStart = glStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the root rather than the parent; attaching
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_new_loading_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewLoadingAnimationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // Every failed lookup breaks out of this block, skipping construction and reaching the error
    // code with id still set to the ID that was not found.
    missingId: {
      id = R.id.animationView;
      DotLottieAnimation animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogNewLoadingAnimationBinding((ConstraintLayout) rootView, animationView, glEnd,
          glStart);
    }
    // Example: if animationView and gl_end are found but gl_start is not, id is R.id.gl_start, and
    // the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
