/*
 * Holds references to the ten child views of one reward product list item rooted at a
 * ConstraintLayout. inflate builds R.layout.rv_reward_product and passes it to bind. bind finds
 * each id in turn among the root's descendants and constructs the binding only when all ten are
 * present. Otherwise it throws, naming the first id not found.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.cymero.my.R;

public final class RvRewardProductBinding implements ViewBinding {
  /**
   * Separate from clMain: clMain is found below the root, so the two are never the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final MaterialCardView cvPoints;

  @NonNull
  public final ShapeableImageView ivRewardProduct;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final TextView tvPointsValue;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStrikePointsValue;

  @NonNull
  public final TextView tvUnavailableNow;

  @NonNull
  public final View viewDimBg;

  /**
   * Private; bind is its only caller and passes it only non-null views.
   */
  private RvRewardProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull MaterialCardView cvMain,
      @NonNull MaterialCardView cvPoints, @NonNull ShapeableImageView ivRewardProduct,
      @NonNull ImageView ivUnlock, @NonNull TextView tvPointsValue,
      @NonNull TextView tvProductName, @NonNull TextView tvStrikePointsValue,
      @NonNull TextView tvUnavailableNow, @NonNull View viewDimBg) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.cvMain = cvMain;
    this.cvPoints = cvPoints;
    this.ivRewardProduct = ivRewardProduct;
    this.ivUnlock = ivUnlock;
    this.tvPointsValue = tvPointsValue;
    this.tvProductName = tvProductName;
    this.tvStrikePointsValue = tvStrikePointsValue;
    this.tvUnavailableNow = tvUnavailableNow;
    this.viewDimBg = viewDimBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvRewardProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvRewardProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the inflated root rather than parent,
    // which is what bind must receive. addView then attaches it, and throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.rv_reward_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvRewardProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cl_main is checked first, so when it and cv_main are both absent the message names
      // cl_main.
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cv_main;
      MaterialCardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.cv_points;
      MaterialCardView cvPoints = ViewBindings.findChildViewById(rootView, id);
      if (cvPoints == null) {
        break missingId;
      }

      id = R.id.iv_reward_product;
      ShapeableImageView ivRewardProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardProduct == null) {
        break missingId;
      }

      id = R.id.iv_unlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.tv_points_value;
      TextView tvPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsValue == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_strike_points_value;
      TextView tvStrikePointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikePointsValue == null) {
        break missingId;
      }

      id = R.id.tv_unavailable_now;
      TextView tvUnavailableNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailableNow == null) {
        break missingId;
      }

      id = R.id.view_dim_bg;
      // Typed as a plain View, so any view class with this id passes the null check.
      View viewDimBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDimBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException even after all
      // ten views were found.
      return new RvRewardProductBinding((ConstraintLayout) rootView, clMain, cvMain, cvPoints,
          ivRewardProduct, ivUnlock, tvPointsValue, tvProductName, tvStrikePointsValue,
          tvUnavailableNow, viewDimBg);
    }
    // The stored id becomes its resource name for the message, for example one ending in
    // id/iv_unlock when only ivUnlock is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
