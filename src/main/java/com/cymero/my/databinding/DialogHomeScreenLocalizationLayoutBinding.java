/*
 * Binds the views of dialog_home_screen_localization_layout, rooted at a ConstraintLayout, to
 * typed final fields. It also wraps the view with ID delivery_n_date_time_component_blurp in a
 * HomePageDeliveryNDateTimeCardComponentBinding. Both inflate overloads end in bind, which checks
 * each required ID in turn, builds the instance only when all are found, and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cymero.my.R;

public final class DialogHomeScreenLocalizationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final MaterialCardView cvDialogContainer;

  /**
   * A nested binding for the included component: views inside it are reached through this object,
   * not as fields of this class.
   */
  @NonNull
  public final HomePageDeliveryNDateTimeCardComponentBinding deliveryNDateTimeComponentBlurp;

  @NonNull
  public final ImageView ivUpTrangle;

  @NonNull
  public final TextView tvLocDialogDesc;

  @NonNull
  public final TextView tvLocDialogTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogHomeScreenLocalizationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOkay, @NonNull MaterialCardView cvDialogContainer,
      @NonNull HomePageDeliveryNDateTimeCardComponentBinding deliveryNDateTimeComponentBlurp,
      @NonNull ImageView ivUpTrangle, @NonNull TextView tvLocDialogDesc,
      @NonNull TextView tvLocDialogTitle) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.cvDialogContainer = cvDialogContainer;
    this.deliveryNDateTimeComponentBlurp = deliveryNDateTimeComponentBlurp;
    this.ivUpTrangle = ivUpTrangle;
    this.tvLocDialogDesc = tvLocDialogDesc;
    this.tvLocDialogTitle = tvLocDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeScreenLocalizationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the root itself reaches bind; if attachToParent is true,
   * parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogHomeScreenLocalizationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_screen_localization_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id first, so a failed null check leaves id holding the exact missing ID
   * for the message after the block.
   */
  @NonNull
  public static DialogHomeScreenLocalizationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btn_okay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.cv_dialog_container;
      MaterialCardView cvDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvDialogContainer == null) {
        break missingId;
      }

      id = R.id.delivery_n_date_time_component_blurp;
      // Found as a plain View because it is the root of a nested layout; only its ID is checked
      // here.
      View deliveryNDateTimeComponentBlurp = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNDateTimeComponentBlurp == null) {
        break missingId;
      }
      // The nested bind runs before the last three lookups. An exception from it propagates
      // unchanged, bypassing the missingId message, and iv_up_trangle, tv_loc_dialog_desc and
      // tv_loc_dialog_title go unchecked.
      HomePageDeliveryNDateTimeCardComponentBinding binding_deliveryNDateTimeComponentBlurp = HomePageDeliveryNDateTimeCardComponentBinding.bind(deliveryNDateTimeComponentBlurp);

      id = R.id.iv_up_trangle;
      ImageView ivUpTrangle = ViewBindings.findChildViewById(rootView, id);
      if (ivUpTrangle == null) {
        break missingId;
      }

      id = R.id.tv_loc_dialog_desc;
      TextView tvLocDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_loc_dialog_title;
      TextView tvLocDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new DialogHomeScreenLocalizationLayoutBinding((ConstraintLayout) rootView, btnOkay,
          cvDialogContainer, binding_deliveryNDateTimeComponentBlurp, ivUpTrangle, tvLocDialogDesc,
          tvLocDialogTitle);
    }
    // Example: if iv_up_trangle is found but tv_loc_dialog_desc is missing, id holds
    // R.id.tv_loc_dialog_desc, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
