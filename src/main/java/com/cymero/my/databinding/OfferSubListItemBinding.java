/*
 * Exposes the views of the offer_sub_list_item layout as public fields: three text views and a
 * LinearLayout. It also exposes a bindable menu item stored in mMenuData. Every static inflate and
 * bind method ends in the data-binding runtime, which either inflates R.layout.offer_sub_list_item
 * or attaches to an existing view. The runtime builds the concrete subclass that fills the fields
 * through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The item is set through the abstract setMenuData, and
 * getMenuData reads the stored field back.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.GetCategoryItemsQuery;
import com.cymero.my.R;

public abstract class OfferSubListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView discountName;

  @NonNull
  public final TextView discountVal;

  @NonNull
  public final TextView lable;

  @NonNull
  public final LinearLayout lableHourOnly;

  /**
   * Backing field for the menu variable; the subclass writes it in setMenuData, and it stays null
   * until then.
   */
  @Bindable
  protected GetCategoryItemsQuery.Item mMenuData;

  /**
   * _localFieldCount tells the base class how many observed fields the binding tracks. The views
   * are stored in the order the subclass passes them.
   */
  protected OfferSubListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discountName, TextView discountVal, TextView lable, LinearLayout lableHourOnly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountName = discountName;
    this.discountVal = discountVal;
    this.lable = lable;
    this.lableHourOnly = lableHourOnly;
  }

  public abstract void setMenuData(@Nullable GetCategoryItemsQuery.Item menuData);

  @Nullable
  public GetCategoryItemsQuery.Item getMenuData() {
    return mMenuData;
  }

  @NonNull
  public static OfferSubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so callers never need to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferSubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id; with attachToRoot false, root only lends layout params and the
    // caller must add the returned view.
    return ViewDataBinding.<OfferSubListItemBinding>inflateInternal(inflater, R.layout.offer_sub_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OfferSubListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferSubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root that has no parent layout params.
    return ViewDataBinding.<OfferSubListItemBinding>inflateInternal(inflater, R.layout.offer_sub_list_item, null, false, component);
  }

  public static OfferSubListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferSubListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OfferSubListItemBinding)bind(component, view, R.layout.offer_sub_list_item);
  }
}
