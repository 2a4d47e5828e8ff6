/*
 * Gives typed access to the four child views of the left-image referral step layout, whose root
 * must be a ConstraintLayout. inflate builds the view tree and hands it to bind. bind looks each
 * child up by id in a fixed order and either returns a new holder or throws with the name of the
 * first id it cannot find. Apart from these view references the holder keeps no state.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

public final class ReferralHowItWorkLeftImgComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flow2;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStep;

  private ReferralHowItWorkLeftImgComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flow2, @NonNull ImageView ivStep, @NonNull TextView tvDescription,
      @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.flow2 = flow2;
    this.ivStep = ivStep;
    this.tvDescription = tvDescription;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralHowItWorkLeftImgComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralHowItWorkLeftImgComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets bind receive the layout's own root. When attachToParent is
    // true the view is added afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.referral_how_it_work_left_img_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralHowItWorkLeftImgComponentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // If any lookup fails, the labeled block lets it skip past the return straight to the error
    // code. For example, if flow2 and iv_step are found but tv_description is not, id is left at
    // R.id.tv_description and the exception names that resource.
    missingId: {
      id = R.id.flow2;
      Flow flow2 = ViewBindings.findChildViewById(rootView, id);
      if (flow2 == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // All four views were found. The cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ReferralHowItWorkLeftImgComponentBinding((ConstraintLayout) rootView, flow2,
          ivStep, tvDescription, tvStep);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
