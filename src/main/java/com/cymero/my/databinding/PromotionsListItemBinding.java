/*
 * Holds typed references to the views of the promotions_list_item layout: a row, a tag FlowLayout,
 * an image, and text views for a name, a price, a struck price and filter tags. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads with
 * one. Those overloads call ViewDataBinding.inflateInternal with the promotions_list_item layout
 * id, and bind wraps an existing view the same way.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cymero.my.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class PromotionsListItemBinding extends ViewDataBinding {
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
   * Image slot typed as ShapeableImageView, whereas the placeholder binding holds a plain View in
   * this slot.
   */
  @NonNull
  public final ShapeableImageView promotionLitItemImage;

  @NonNull
  public final TextView tvFilterTags;

  protected PromotionsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPromotionRow, FlowLayout llTags, TextView name, TextView price,
      TextView priceStrike, ShapeableImageView promotionLitItemImage, TextView tvFilterTags) {
    // The implementing class passes 0 as the local field count, since this binding observes
    // nothing.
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
  public static PromotionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each call returns a new binding, so one is made per inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the row is returned without being added to it.
    return ViewDataBinding.<PromotionsListItemBinding>inflateInternal(inflater, R.layout.promotions_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the row is created without a parent.
    return ViewDataBinding.<PromotionsListItemBinding>inflateInternal(inflater, R.layout.promotions_list_item, null, false, component);
  }

  public static PromotionsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a promotions_list_item layout.
    return (PromotionsListItemBinding)bind(component, view, R.layout.promotions_list_item);
  }
}
