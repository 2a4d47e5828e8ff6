/*
 * Gives typed access to the food-tab layout through view binding rather than data binding. inflate
 * builds the view tree, and bind then looks up each required child by id, failing at the first one
 * that is absent. The children are a placeholder list, a reward-product list and a shimmer
 * container. The root stays private behind getRoot.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymero.my.R;

public final class FragmentFoodTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPlaceHolderRewardProduct;

  @NonNull
  public final RecyclerView rvRewardProduct;

  @NonNull
  public final ShimmerFrameLayout shimmerRewardProduct;

  private FragmentFoodTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPlaceHolderRewardProduct, @NonNull RecyclerView rvRewardProduct,
      @NonNull ShimmerFrameLayout shimmerRewardProduct) {
    this.rootView = rootView;
    this.rvPlaceHolderRewardProduct = rvPlaceHolderRewardProduct;
    this.rvRewardProduct = rvRewardProduct;
    this.shimmerRewardProduct = shimmerRewardProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout root itself. When
    // attachToParent is true, the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_food_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind, so a layout without a required child fails
    // here.
    return bind(root);
  }

  @NonNull
  public static FragmentFoodTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rv_place_holder_reward_product;
      RecyclerView rvPlaceHolderRewardProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceHolderRewardProduct == null) {
        break missingId;
      }

      id = R.id.rv_reward_product;
      RecyclerView rvRewardProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardProduct == null) {
        break missingId;
      }

      id = R.id.shimmer_reward_product;
      ShimmerFrameLayout shimmerRewardProduct = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRewardProduct == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new FragmentFoodTabBinding((ConstraintLayout) rootView, rvPlaceHolderRewardProduct,
          rvRewardProduct, shimmerRewardProduct);
    }
    // id still holds the lookup that failed. For example, if rv_place_holder_reward_product is
    // found but rv_reward_product is not, the message names rv_reward_product.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
