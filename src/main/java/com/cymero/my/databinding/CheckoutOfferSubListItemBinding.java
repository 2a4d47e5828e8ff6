/*
 * Declares the typed holder for the checkout_offer_sub_list_item layout, with four final view
 * fields and one bindable menu item variable whose setter the concrete subclass supplies. The
 * static inflate and bind factories all pass that layout id to the data binding runtime and return
 * the matching subclass.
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

public abstract class CheckoutOfferSubListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView discountName;

  @NonNull
  public final TextView discountVal;

  @NonNull
  public final TextView lable;

  @NonNull
  public final LinearLayout lableHourOnly;

  /**
   * Read back through getMenuData; it holds whatever item was last set and is null by default.
   */
  @Bindable
  protected GetCategoryItemsQuery.Item mMenuData;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this item is observed.
   */
  protected CheckoutOfferSubListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView discountName, TextView discountVal, TextView lable,
      LinearLayout lableHourOnly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountName = discountName;
    this.discountVal = discountVal;
    this.lable = lable;
    this.lableHourOnly = lableHourOnly;
  }

  /**
   * Implemented by the subclass; setVariable with the matching id also reaches it.
   */
  public abstract void setMenuData(@Nullable GetCategoryItemsQuery.Item menuData);

  @Nullable
  public GetCategoryItemsQuery.Item getMenuData() {
    return mMenuData;
  }

  @NonNull
  public static CheckoutOfferSubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static CheckoutOfferSubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutOfferSubListItemBinding>inflateInternal(inflater, R.layout.checkout_offer_sub_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutOfferSubListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static CheckoutOfferSubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, matching the one-argument inflate.
    return ViewDataBinding.<CheckoutOfferSubListItemBinding>inflateInternal(inflater, R.layout.checkout_offer_sub_list_item, null, false, component);
  }

  public static CheckoutOfferSubListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static CheckoutOfferSubListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from checkout_offer_sub_list_item and casts the result to this
    // type.
    return (CheckoutOfferSubListItemBinding)bind(component, view, R.layout.checkout_offer_sub_list_item);
  }
}
