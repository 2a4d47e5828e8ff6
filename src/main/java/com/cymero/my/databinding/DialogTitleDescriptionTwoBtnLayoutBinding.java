/*
 * Gives typed access to the views of a dialog layout with a title text, a description text and two
 * Material buttons. Both inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind looks up each required child by id and throws if one is absent, so a
 * returned instance holds four non-null views. The root must be a ConstraintLayout because bind
 * casts it.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cymero.my.R;

public final class DialogTitleDescriptionTwoBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogTitleDescriptionTwoBtnLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull MaterialButton btnSecondary,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleDescriptionTwoBtnLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result is not attached anywhere; the caller adds getRoot() to a hierarchy or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleDescriptionTwoBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately because inflating with attachToRoot true would return the parent, not the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_title_description_two_btn_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleDescriptionTwoBtnLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the message below names the first missing
    // view. For example, if tv_desc is absent, tv_title is never searched.
    int id;
    missingId: {
      id = R.id.btn_primary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogTitleDescriptionTwoBtnLayoutBinding((ConstraintLayout) rootView, btnPrimary,
          btnSecondary, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
