/*
 * Holds typed references to the views of the promotions_list_item_place_holder layout. These are
 * the same named views as the promotions list item, except that the image slot is a plain View.
 * The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that accept one. Those overloads call ViewDataBinding.inflateInternal with the
 * promotions_list_item_place_holder layout id, and bind wraps an existing view the same way.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class PromotionsListItemPlaceHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPromotionRow;

  @NonNull
  public final FlowLayout llTags;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceStrike;

  /**
   * Typed as a plain View rather than an image view, so only View methods are available on it.
   */
  @NonNull
  public final View promotionLitItemImage;

  @NonNull
  public final TextView tvFilterTags;

  protected PromotionsListItemPlaceHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPromotionRow, FlowLayout llTags, TextView name,
      TextView price, TextView priceStrike, View promotionLitItemImage, TextView tvFilterTags) {
    // The implementing class passes 0 as the local field count, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.llPromotionRow = llPromotionRow;
    this.llTags = llTags;
    this.name = name;
    this.price = price;
    this.priceStrike = priceStrike;
    this.promotionLitItemImage = promotionLitItemImage;
    this.tvFilterTags = tvFilterTags;
  }

  @NonNull
  public static PromotionsListItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without a component get the default one; each call returns a new binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionsListItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false the result is not added to root.
    return ViewDataBinding.<PromotionsListItemPlaceHolderBinding>inflateInternal(inflater, R.layout.promotions_list_item_place_holder, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionsListItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionsListItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the placeholder is created without a parent.
    return ViewDataBinding.<PromotionsListItemPlaceHolderBinding>inflateInternal(inflater, R.layout.promotions_list_item_place_holder, null, false, component);
  }

  public static PromotionsListItemPlaceHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionsListItemPlaceHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be the root of a promotions_list_item_place_holder layout.
    return (PromotionsListItemPlaceHolderBinding)bind(component, view, R.layout.promotions_list_item_place_holder);
  }
}
