/*
 * Gives typed access to the views of one order detail row: a LinearLayout foreground, text views
 * for item count, name, two prices and sub-items, a RelativeLayout for the sub-item block and two
 * plain views. The static factories pass R.layout.orders_detail_list_item and a binding component
 * to ViewDataBinding, which creates the matching concrete subclass. The class stores the views and
 * does not fill them.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class OrdersDetailListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price1;

  @NonNull
  public final RelativeLayout rlSubItem;

  @NonNull
  public final TextView subItems;

  @NonNull
  public final LinearLayout viewForeground;

  @NonNull
  public final View viewItem;

  @NonNull
  public final View viewItem1;

  /**
   * Forwards the root and observed-field count to ViewDataBinding and stores the nine resolved
   * views without checking them.
   */
  protected OrdersDetailListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemCount, TextView itemName, TextView price, TextView price1,
      RelativeLayout rlSubItem, TextView subItems, LinearLayout viewForeground, View viewItem,
      View viewItem1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCount = itemCount;
    this.itemName = itemName;
    this.price = price;
    this.price1 = price1;
    this.rlSubItem = rlSubItem;
    this.subItems = subItems;
    this.viewForeground = viewForeground;
    this.viewItem = viewItem;
    this.viewItem1 = viewItem1;
  }

  @NonNull
  public static OrdersDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component from DataBindingUtil's default, null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static OrdersDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends its layout params to the row; with attachToRoot true the row is also added to
    // root.
    return ViewDataBinding.<OrdersDetailListItemBinding>inflateInternal(inflater, R.layout.orders_detail_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrdersDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static OrdersDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout attributes stay unapplied until the row is added
    // somewhere.
    return ViewDataBinding.<OrdersDetailListItemBinding>inflateInternal(inflater, R.layout.orders_detail_list_item, null, false, component);
  }

  public static OrdersDetailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static OrdersDetailListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id drives which binding class is created, so view must come from
    // orders_detail_list_item for the cast to succeed.
    return (OrdersDetailListItemBinding)bind(component, view, R.layout.orders_detail_list_item);
  }
}
