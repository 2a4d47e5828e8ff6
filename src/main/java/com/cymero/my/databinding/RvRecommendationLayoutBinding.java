/*
 * Holds references to the eleven child views of one recommendation row rooted at a
 * ConstraintLayout. inflate builds R.layout.rv_recommendation_layout and hands the tree to bind.
 * bind searches for each id in declaration order and either constructs the binding with every view
 * present or throws, naming the first id it could not find. The fields are final and assigned
 * once, so after a successful bind callers can read them without null checks.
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

public final class RvRecommendationLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which narrows the return type to ConstraintLayout.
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
  public final ImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final LinearLayout llIncreaseDecrease;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final TextView tvLimitInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStrikePrice;

  /**
   * Private and reached only from bind after every lookup has succeeded, so every argument is
   * non-null.
   */
  private RvRecommendationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView decrease, @NonNull ImageView increase,
      @NonNull TextView itemCountOnAddDel, @NonNull ImageView ivAdd,
      @NonNull ShapeableImageView ivProduct, @NonNull LinearLayout llIncreaseDecrease,
      @NonNull LinearLayout llPriceContainer, @NonNull TextView tvLimitInfo,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName, @NonNull TextView tvStrikePrice) {
    this.rootView = rootView;
    this.decrease = decrease;
    this.increase = increase;
    this.itemCountOnAddDel = itemCountOnAddDel;
    this.ivAdd = ivAdd;
    this.ivProduct = ivProduct;
    this.llIncreaseDecrease = llIncreaseDecrease;
    this.llPriceContainer = llPriceContainer;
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
  public static RvRecommendationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent, so the root gets no layout parameters from a
    // container and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvRecommendationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout parameters. Attaching is left to the addView
    // call, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.rv_recommendation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws from bind after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RvRecommendationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // decrease is searched first, so if decrease and increase are both absent, the exception
      // names only decrease.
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

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.ll_price_container;
      LinearLayout llPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPriceContainer == null) {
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

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even after all eleven views were found.
      return new RvRecommendationLayoutBinding((ConstraintLayout) rootView, decrease, increase,
          itemCountOnAddDel, ivAdd, ivProduct, llIncreaseDecrease, llPriceContainer, tvLimitInfo,
          tvPrice, tvProductName, tvStrikePrice);
    }
    // getResourceName turns the stored id into a readable name, for example one ending in
    // id/tv_price when only tvPrice is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
