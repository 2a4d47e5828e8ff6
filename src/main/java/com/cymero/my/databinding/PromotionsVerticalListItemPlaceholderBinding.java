/*
 * Exposes the views of the promotions_vertical_list_item_placeholder layout as typed fields, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout resource, so what comes back is the concrete subclass the binding library maps to
 * that resource. The constructor only stores the view references that the subclass hands in. The
 * menuData item is held in a protected field here, but only the subclass's abstract setter writes
 * it.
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
import com.cymero.my.GetCategoryItemsQuery;
import com.cymero.my.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class PromotionsVerticalListItemPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final LinearLayout llMenuItem;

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

  @NonNull
  public final AppCompatCheckBox radio;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFilterTags;

  /**
   * Holds the last item passed to setMenuData and stays null until a setter assigns it;
   * getMenuData returns it as is.
   */
  @Bindable
  protected GetCategoryItemsQuery.Item mMenuData;

  /**
   * Receives each view already resolved from the inflated hierarchy and stores it without touching
   * it. _localFieldCount is forwarded so the base class knows how many observable fields to track.
   */
  protected PromotionsVerticalListItemPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView description, LinearLayout llMenuItem,
      FlowLayout llTags, AppCompatTextView note, TextView price, TextView priceStrike,
      ProgressBar progress, ShapeableImageView promotionLitItemImage, AppCompatCheckBox radio,
      TextView title, TextView tvFilterTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.llMenuItem = llMenuItem;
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

  public abstract void setMenuData(@Nullable GetCategoryItemsQuery.Item menuData);

  @Nullable
  public GetCategoryItemsQuery.Item getMenuData() {
    return mMenuData;
  }

  @NonNull
  public static PromotionsVerticalListItemPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionsVerticalListItemPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated item; with
    // true, the item is also added to root.
    return ViewDataBinding.<PromotionsVerticalListItemPlaceholderBinding>inflateInternal(inflater, R.layout.promotions_vertical_list_item_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionsVerticalListItemPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionsVerticalListItemPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's XML layout parameters are not applied, so whoever adds the
    // view must give it parameters.
    return ViewDataBinding.<PromotionsVerticalListItemPlaceholderBinding>inflateInternal(inflater, R.layout.promotions_vertical_list_item_placeholder, null, false, component);
  }

  public static PromotionsVerticalListItemPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionsVerticalListItemPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the base result is cast to this type.
    return (PromotionsVerticalListItemPlaceholderBinding)bind(component, view, R.layout.promotions_vertical_list_item_placeholder);
  }
}
