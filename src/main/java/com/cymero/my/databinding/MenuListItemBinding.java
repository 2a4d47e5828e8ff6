/*
 * Abstract typed holder for one row of the menu_list_item layout, exposing ten views and one
 * bindable variable, a GetCategoryItemsQuery.Item. The constructor assigns each view to a final
 * public field once. The item lives in a protected field that getMenuData returns and an abstract
 * setMenuData fills. As in the other holders, every inflate and bind overload resolves to
 * R.layout.menu_list_item. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.cymero.my.GetCategoryItemsQuery;
import com.cymero.my.R;

public abstract class MenuListItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final AppCompatTextView cartCount;

  @NonNull
  public final LinearLayout itemCost;

  @NonNull
  public final LinearLayout lableHourOnly;

  @NonNull
  public final LinearLayout llMenuItem;

  @NonNull
  public final ChipGroup menuChips;

  @NonNull
  public final TextView menuName;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ShapeableImageView promotionLitItemImage;

  /**
   * Null until setMenuData stores an item; getMenuData returns it unchanged.
   */
  @Bindable
  protected GetCategoryItemsQuery.Item mMenuData;

  /**
   * The arguments are positional and several share a type: three TextViews (actualPrice, menuName,
   * offerPrice) and three LinearLayouts (itemCost, lableHourOnly, llMenuItem). Swapping two of the
   * same type still compiles but wires the wrong view to the field.
   */
  protected MenuListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualPrice, AppCompatTextView cartCount, LinearLayout itemCost,
      LinearLayout lableHourOnly, LinearLayout llMenuItem, ChipGroup menuChips, TextView menuName,
      TextView offerPrice, ProgressBar progress, ShapeableImageView promotionLitItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPrice = actualPrice;
    this.cartCount = cartCount;
    this.itemCost = itemCost;
    this.lableHourOnly = lableHourOnly;
    this.llMenuItem = llMenuItem;
    this.menuChips = menuChips;
    this.menuName = menuName;
    this.offerPrice = offerPrice;
    this.progress = progress;
    this.promotionLitItemImage = promotionLitItemImage;
  }

  public abstract void setMenuData(@Nullable GetCategoryItemsQuery.Item menuData);

  @Nullable
  public GetCategoryItemsQuery.Item getMenuData() {
    return mMenuData;
  }

  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent and attaches the row only when attachToRoot is true.
    return ViewDataBinding.<MenuListItemBinding>inflateInternal(inflater, R.layout.menu_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the row's root element have no parent to be
    // resolved against, and the caller must attach the view.
    return ViewDataBinding.<MenuListItemBinding>inflateInternal(inflater, R.layout.menu_list_item, null, false, component);
  }

  @NonNull
  public static MenuListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing row view from menu_list_item rather than inflating one.
    return (MenuListItemBinding)bind(component, view, R.layout.menu_list_item);
  }
}
