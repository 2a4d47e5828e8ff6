/*
 * Declares the typed handles for an order confirmation list row and the static factories that
 * produce its binding. The factories either inflate R.layout.order_confirmation_list_item or wrap
 * a view already inflated from it. Each factory without a component argument fetches the default
 * DataBindingComponent from DataBindingUtil and delegates to its deprecated overload, which does
 * the actual inflating or binding. A subclass fills the five final fields through the protected
 * constructor.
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

public abstract class OrderConfirmationListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView items;

  @NonNull
  public final TextView price;

  /**
   * The root LinearLayout of the row; the implementation passes slot 0, the root view, here.
   */
  @NonNull
  public final LinearLayout viewForeground;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed
   * unchanged to ViewDataBinding.
   */
  protected OrderConfirmationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView itemName, TextView items, TextView price, LinearLayout viewForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.itemName = itemName;
    this.items = items;
    this.price = price;
    this.viewForeground = viewForeground;
  }

  /**
   * As with LayoutInflater, when attachToRoot is false, root only supplies layout params and the
   * row is not added to it.
   */
  @NonNull
  public static OrderConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderConfirmationListItemBinding>inflateInternal(inflater, R.layout.order_confirmation_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the row's root layout params are not resolved
   * against any container.
   */
  @NonNull
  public static OrderConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderConfirmationListItemBinding>inflateInternal(inflater, R.layout.order_confirmation_list_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from order_confirmation_list_item instead of inflating
   * a new one, using the default component.
   */
  public static OrderConfirmationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderConfirmationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderConfirmationListItemBinding)bind(component, view, R.layout.order_confirmation_list_item);
  }
}
