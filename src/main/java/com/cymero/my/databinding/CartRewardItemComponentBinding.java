/*
 * Holds typed references to the views of the cart_reward_item_component layout, whose root is a
 * SwipeLayout. Both inflate overloads build a view tree and hand it to bind. bind looks up seven
 * child views by ID and throws a NullPointerException naming the first ID it cannot find. The
 * fields are final, so a binding keeps pointing at the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.cymero.my.R;

public final class CartRewardItemComponentBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView decrease;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final TextView itemCountOnAddDel;

  @NonNull
  public final LinearLayout llIncreaseDecrease;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvRewardPoints;

  @NonNull
  public final TextView tvRewardProductName;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   */
  private CartRewardItemComponentBinding(@NonNull SwipeLayout rootView,
      @NonNull ImageView decrease, @NonNull ImageView increase, @NonNull TextView itemCountOnAddDel,
      @NonNull LinearLayout llIncreaseDecrease, @NonNull TextView tvEdit,
      @NonNull TextView tvRewardPoints, @NonNull TextView tvRewardProductName) {
    this.rootView = rootView;
    this.decrease = decrease;
    this.increase = increase;
    this.itemCountOnAddDel = itemCountOnAddDel;
    this.llIncreaseDecrease = llIncreaseDecrease;
    this.tvEdit = tvEdit;
    this.tvRewardPoints = tvRewardPoints;
    this.tvRewardProductName = tvRewardProductName;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartRewardItemComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartRewardItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the inflated
    // root itself rather than the parent. The parent, if given, only supplies layout params, and
    // attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.cart_reward_item_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartRewardItemComponentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID being searched for. Lookups run in the order shown, so if both decrease and
    // tv_edit are missing, the message names decrease.
    missingId: {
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

      id = R.id.ll_increase_decrease;
      LinearLayout llIncreaseDecrease = ViewBindings.findChildViewById(rootView, id);
      if (llIncreaseDecrease == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_reward_points;
      TextView tvRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoints == null) {
        break missingId;
      }

      id = R.id.tv_reward_product_name;
      TextView tvRewardProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardProductName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type ends in a ClassCastException,
      // not the missing-view error.
      return new CartRewardItemComponentBinding((SwipeLayout) rootView, decrease, increase,
          itemCountOnAddDel, llIncreaseDecrease, tvEdit, tvRewardPoints, tvRewardProductName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
