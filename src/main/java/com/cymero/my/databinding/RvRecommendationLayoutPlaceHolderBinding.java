/*
 * Holds references to the nine child views of a recommendation row variant rooted at a
 * ConstraintLayout and inflated from R.layout.rv_recommendation_layout_place_holder. Its fields
 * match RvRecommendationLayoutBinding's except that it has no ivAdd or llPriceContainer, and its
 * lookups keep the same relative order. inflate feeds the new tree to bind. bind either returns a
 * binding with every view present or throws, naming the first id it could not find.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cymero.my.R;

public final class RvRecommendationLayoutPlaceHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot() as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView decrease;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final TextView itemCountOnAddDel;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final LinearLayout llIncreaseDecrease;

  @NonNull
  public final TextView tvLimitInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStrikePrice;

  /**
   * Only bind calls this, after all nine lookups have passed, so no field ends up null.
   */
  private RvRecommendationLayoutPlaceHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView decrease, @NonNull ImageView increase,
      @NonNull TextView itemCountOnAddDel, @NonNull ShapeableImageView ivProduct,
      @NonNull LinearLayout llIncreaseDecrease, @NonNull TextView tvLimitInfo,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvStrikePrice) {
    this.rootView = rootView;
    this.decrease = decrease;
    this.increase = increase;
    this.itemCountOnAddDel = itemCountOnAddDel;
    this.ivProduct = ivProduct;
    this.llIncreaseDecrease = llIncreaseDecrease;
    this.tvLimitInfo = tvLimitInfo;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvStrikePrice = tvStrikePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvRecommendationLayoutPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvRecommendationLayoutPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind needs.
    // Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_recommendation_layout_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added by addView stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static RvRecommendationLayoutPlaceHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks fixes which id is reported: if decrease and tv_price are both
      // absent, decrease is named.
      id = R.id.decrease;
      ImageView decrease = ViewBindings.findChildViewById(rootView, id);
      if (decrease == null) {
        break missingId;
      }

      id = R.id.increase;
      ImageView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.item_count_on_add_del;
      TextView itemCountOnAddDel = ViewBindings.findChildViewById(rootView, id);
      if (itemCountOnAddDel == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ShapeableImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_increase_decrease;
      LinearLayout llIncreaseDecrease = ViewBindings.findChildViewById(rootView, id);
      if (llIncreaseDecrease == null) {
        break missingId;
      }

      id = R.id.tv_limit_info;
      TextView tvLimitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_strike_price;
      TextView tvStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikePrice == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new RvRecommendationLayoutPlaceHolderBinding((ConstraintLayout) rootView, decrease,
          increase, itemCountOnAddDel, ivProduct, llIncreaseDecrease, tvLimitInfo, tvPrice,
          tvProductName, tvStrikePrice);
    }
    // The message carries the resource name rather than the raw int, for example one ending in
    // id/tv_limit_info when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
