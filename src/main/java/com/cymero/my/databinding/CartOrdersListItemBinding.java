/*
 * Exposes the views of the cart_orders_list_item layout as typed public fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * ends in ViewDataBinding.inflateInternal or the inherited bind, always with
 * R.layout.cart_orders_list_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one. The constructor is
 * protected and only stores the views it is given, so callers get instances from the factories.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymero.my.R;

public abstract class CartOrdersListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView decrease;

  @NonNull
  public final TextView deleteItems;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView editItems;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final TextView itemCount;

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
   * Each view is stored exactly as passed in. _localFieldCount goes to ViewDataBinding, which
   * sizes its observable-field tracking from it.
   */
  protected CartOrdersListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView decrease, TextView deleteItems, TextView disclaimer, TextView editItems,
      ImageView increase, TextView itemCount, TextView itemName, TextView originalPrice,
      TextView price, LinearLayout priceLayouyt, TextView strikeThrouhPrice, TextView subItemName,
      RecyclerView subItemsList, LinearLayout viewForeground, View vwSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decrease = decrease;
    this.deleteItems = deleteItems;
    this.disclaimer = disclaimer;
    this.editItems = editItems;
    this.increase = increase;
    this.itemCount = itemCount;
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
   * When root is given, it supplies layout params for the inflated top view. The view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static CartOrdersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartOrdersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call names the expected type, and the layout id decides which binding is
    // created.
    return ViewDataBinding.<CartOrdersListItemBinding>inflateInternal(inflater, R.layout.cart_orders_list_item, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent and is not attached, so the layout params on its top
   * element are not applied until the caller adds the view to a parent.
   */
  @NonNull
  public static CartOrdersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartOrdersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartOrdersListItemBinding>inflateInternal(inflater, R.layout.cart_orders_list_item, null, false, component);
  }

  /**
   * The view must be the top view of a cart_orders_list_item inflation, because binding is looked
   * up by that layout id. The result is then cast to this type.
   */
  public static CartOrdersListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartOrdersListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartOrdersListItemBinding)bind(component, view, R.layout.cart_orders_list_item);
  }
}
