/*
 * Exposes the views of the cart_orders_list_item_place_holder layout as typed public fields and
 * offers static factories that inflate that layout or wrap an existing view of it. Its views match
 * those of the cart_orders_list_item binding except for decrease, increase and itemCount, which
 * have no fields here. Each factory ends in ViewDataBinding.inflateInternal or the inherited bind
 * with R.layout.cart_orders_list_item_place_holder. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cymero.my.R;

public abstract class CartOrdersListItemPlaceHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteItems;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView editItems;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceLayouyt;

  @NonNull
  public final TextView strikeThrouhPrice;

  @NonNull
  public final TextView subItemName;

  @NonNull
  public final RecyclerView subItemsList;

  @NonNull
  public final LinearLayout viewForeground;

  @NonNull
  public final View vwSeparator;

  /**
   * The views are stored in the order received. A subclass must pass them in this order, because
   * several have the same TextView type and the compiler cannot catch a swap.
   */
  protected CartOrdersListItemPlaceHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteItems, TextView disclaimer, TextView editItems,
      TextView itemName, TextView originalPrice, TextView price, LinearLayout priceLayouyt,
      TextView strikeThrouhPrice, TextView subItemName, RecyclerView subItemsList,
      LinearLayout viewForeground, View vwSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteItems = deleteItems;
    this.disclaimer = disclaimer;
    this.editItems = editItems;
    this.itemName = itemName;
    this.originalPrice = originalPrice;
    this.price = price;
    this.priceLayouyt = priceLayouyt;
    this.strikeThrouhPrice = strikeThrouhPrice;
    this.subItemName = subItemName;
    this.subItemsList = subItemsList;
    this.viewForeground = viewForeground;
    this.vwSeparator = vwSeparator;
  }

  /**
   * When root is given, it supplies layout params for the new top view. That view is attached to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static CartOrdersListItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartOrdersListItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding that is created, and the generic argument fixes the return
    // type.
    return ViewDataBinding.<CartOrdersListItemPlaceHolderBinding>inflateInternal(inflater, R.layout.cart_orders_list_item_place_holder, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent and is left detached, so the layout params on its top
   * element take effect only after the caller adds the view to a parent.
   */
  @NonNull
  public static CartOrdersListItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartOrdersListItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartOrdersListItemPlaceHolderBinding>inflateInternal(inflater, R.layout.cart_orders_list_item_place_holder, null, false, component);
  }

  /**
   * This only works for the top view of a cart_orders_list_item_place_holder inflation, because
   * the binding is resolved through that layout id before the cast.
   */
  public static CartOrdersListItemPlaceHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartOrdersListItemPlaceHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CartOrdersListItemPlaceHolderBinding)bind(component, view, R.layout.cart_orders_list_item_place_holder);
  }
}
