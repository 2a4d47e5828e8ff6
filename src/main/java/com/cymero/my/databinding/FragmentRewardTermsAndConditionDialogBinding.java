/*
 * Gives typed access to every view of the reward terms dialog layout, plus an included header
 * wrapped in its own binding. Those views are the redeem button, the error area, the footer card,
 * the product image, and the text views for product, points, validity and terms. inflate creates
 * the layout and calls bind, which resolves the views by id in a fixed order and throws for the
 * first one missing. rootView and rootLayout refer to the same ConstraintLayout, since rootLayout
 * is taken from the root rather than looked up.
 */
package com.cymero.my.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.cymero.my.R;

public final class FragmentRewardTermsAndConditionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRedeem;

  @NonNull
  public final ConstraintLayout clErrorLayout;

  @NonNull
  public final MaterialCardView cvFooter;

  /**
   * Binding of the included header, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final ActivityBackBaseGameBinding header;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ShapeableImageView ivRewardProductImage;

  @NonNull
  public final ImageView kfcStrip;

  /**
   * Same object as rootView, exposed under the layout's own name for the outer ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvApiError;

  @NonNull
  public final TextView tvChannelType;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvErrors;

  @NonNull
  public final TextView tvRedeemNowToEnjoy;

  @NonNull
  public final TextView tvRewardProductName;

  @NonNull
  public final TextView tvRewardProductPoints;

  @NonNull
  public final TextView tvTermsNCondition;

  @NonNull
  public final TextView tvUserPointsInfo;

  @NonNull
  public final TextView tvValidity;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private FragmentRewardTermsAndConditionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRedeem, @NonNull ConstraintLayout clErrorLayout,
      @NonNull MaterialCardView cvFooter, @NonNull ActivityBackBaseGameBinding header,
      @NonNull ImageView imageView5, @NonNull ImageView ivCoin,
      @NonNull ShapeableImageView ivRewardProductImage, @NonNull ImageView kfcStrip,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvApiError,
      @NonNull TextView tvChannelType, @NonNull TextView tvDuration, @NonNull TextView tvErrors,
      @NonNull TextView tvRedeemNowToEnjoy, @NonNull TextView tvRewardProductName,
      @NonNull TextView tvRewardProductPoints, @NonNull TextView tvTermsNCondition,
      @NonNull TextView tvUserPointsInfo, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.clErrorLayout = clErrorLayout;
    this.cvFooter = cvFooter;
    this.header = header;
    this.imageView5 = imageView5;
    this.ivCoin = ivCoin;
    this.ivRewardProductImage = ivRewardProductImage;
    this.kfcStrip = kfcStrip;
    this.rootLayout = rootLayout;
    this.tvApiError = tvApiError;
    this.tvChannelType = tvChannelType;
    this.tvDuration = tvDuration;
    this.tvErrors = tvErrors;
    this.tvRedeemNowToEnjoy = tvRedeemNowToEnjoy;
    this.tvRewardProductName = tvRewardProductName;
    this.tvRewardProductPoints = tvRewardProductPoints;
    this.tvTermsNCondition = tvTermsNCondition;
    this.tvUserPointsInfo = tvUserPointsInfo;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardTermsAndConditionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller is responsible for placing
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardTermsAndConditionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root unattached so bind gets the layout's own root view;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reward_terms_and_condition_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardTermsAndConditionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out here, skipping the constructor and falling through to the throw
    // with id naming that view.
    missingId: {
      id = R.id.btn_redeem;
      // findChildViewById returns the view cast to the declared type, so a view of another type
      // throws ClassCastException instead of being treated as missing.
      MaterialButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.cl_error_layout;
      ConstraintLayout clErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (clErrorLayout == null) {
        break missingId;
      }

      id = R.id.cv_footer;
      MaterialCardView cvFooter = ViewBindings.findChildViewById(rootView, id);
      if (cvFooter == null) {
        break missingId;
      }

      // The header is found as a plain view and then wrapped; ActivityBackBaseGameBinding.bind
      // checks its own children and can throw for them.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ActivityBackBaseGameBinding binding_header = ActivityBackBaseGameBinding.bind(header);

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_reward_product_image;
      ShapeableImageView ivRewardProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardProductImage == null) {
        break missingId;
      }

      id = R.id.kfc_strip;
      ImageView kfcStrip = ViewBindings.findChildViewById(rootView, id);
      if (kfcStrip == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, which throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups resume after the root, and from here to the end each failure reports the text view
      // that was being looked for.
      id = R.id.tv_api_error;
      TextView tvApiError = ViewBindings.findChildViewById(rootView, id);
      if (tvApiError == null) {
        break missingId;
      }

      id = R.id.tv_channel_type;
      TextView tvChannelType = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelType == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_errors;
      TextView tvErrors = ViewBindings.findChildViewById(rootView, id);
      if (tvErrors == null) {
        break missingId;
      }

      id = R.id.tv_redeem_now_to_enjoy;
      TextView tvRedeemNowToEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemNowToEnjoy == null) {
        break missingId;
      }

      id = R.id.tv_reward_product_name;
      TextView tvRewardProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardProductName == null) {
        break missingId;
      }

      id = R.id.tv_reward_product_points;
      TextView tvRewardProductPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardProductPoints == null) {
        break missingId;
      }

      id = R.id.tv_terms_n_condition;
      TextView tvTermsNCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsNCondition == null) {
        break missingId;
      }

      id = R.id.tv_user_points_info;
      TextView tvUserPointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPointsInfo == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootLayout, so both fields point at
      // the same view.
      return new FragmentRewardTermsAndConditionDialogBinding((ConstraintLayout) rootView,
          btnRedeem, clErrorLayout, cvFooter, binding_header, imageView5, ivCoin,
          ivRewardProductImage, kfcStrip, rootLayout, tvApiError, tvChannelType, tvDuration,
          tvErrors, tvRedeemNowToEnjoy, tvRewardProductName, tvRewardProductPoints,
          tvTermsNCondition, tvUserPointsInfo, tvValidity);
    }
    // getResourceName gives the full name of the id, so a failing tv_validity lookup is reported
    // by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
