/*
 * Holds typed references to the views of the promotions_vertical_list_item layout and the item
 * shown in it, a GetCategoryItemsQuery Item held in mMenuData. The row carries title, description,
 * note, price, struck price, a progress bar, a checkbox and an image. The inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads with one, which
 * call ViewDataBinding.inflateInternal with the promotions_vertical_list_item layout id. The menu
 * item is written only through the abstract setMenuData and read back through getMenuData.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cymero.my.GetCategoryItemsQuery.Item;
import com.cymero.my.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class PromotionsVerticalListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final LinearLayout llMenuItem;

  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final FlowLayout llTags;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceStrike;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ShapeableImageView promotionLitItemImage;

  /**
   * A checkbox, even though the field is named radio.
   */
  @NonNull
  public final AppCompatCheckBox radio;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFilterTags;

  /**
   * The item set through setMenuData. It is protected so the implementing class can assign it; it
   * is null until the first set.
   */
  @Bindable
  protected Item mMenuData;

  protected PromotionsVerticalListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView description, LinearLayout llMenuItem,
      LinearLayout llRow, FlowLayout llTags, AppCompatTextView note, TextView price,
      TextView priceStrike, ProgressBar progress, ShapeableImageView promotionLitItemImage,
      AppCompatCheckBox radio, TextView title, TextView tvFilterTags) {
    // The implementing class passes 0 as the local field count, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.llMenuItem = llMenuItem;
    this.llRow = llRow;
    this.llTags = llTags;
    this.note = note;
    this.price = price;
    this.priceStrike = priceStrike;
    this.progress = progress;
    this.promotionLitItemImage = promotionLitItemImage;
    this.radio = radio;
    this.title = title;
    this.tvFilterTags = tvFilterTags;
  }

  /**
   * The implementing class decides what setting the item does. Passing null is allowed.
   */
  public abstract void setMenuData(@Nullable Item menuData);

  @Nullable
  public Item getMenuData() {
    // Returns whatever was last set, or null if nothing was set.
    return mMenuData;
  }

  @NonNull
  public static PromotionsVerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without a component get the default one; each call returns a new binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionsVerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false the row is not added to it.
    return ViewDataBinding.<PromotionsVerticalListItemBinding>inflateInternal(inflater, R.layout.promotions_vertical_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionsVerticalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionsVerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the row is created without a parent.
    return ViewDataBinding.<PromotionsVerticalListItemBinding>inflateInternal(inflater, R.layout.promotions_vertical_list_item, null, false, component);
  }

  public static PromotionsVerticalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionsVerticalListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be the root of a promotions_vertical_list_item layout.
    return (PromotionsVerticalListItemBinding)bind(component, view, R.layout.promotions_vertical_list_item);
  }
}
