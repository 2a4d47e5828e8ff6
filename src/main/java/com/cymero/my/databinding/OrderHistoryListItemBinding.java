/*
 * Gives typed access to the views of one order history list row: text views for date, names, order
 * id, price, type, points and status, a view-order text, and a reorder button. Every static
 * factory passes R.layout.order_history_list_item and a binding component to ViewDataBinding,
 * which builds the concrete subclass for that layout. The class holds references only; filling the
 * rows and handling clicks are done by whoever holds the binding.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class OrderHistoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView points;

  @NonNull
  public final AppCompatButton reorderButton;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView viewOrder;

  /**
   * Forwards the root and observed-field count to ViewDataBinding and keeps all ten views exactly
   * as the subclass resolved them.
   */
  protected OrderHistoryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, TextView name, TextView name1, TextView orderId,
      TextView orderPrice, TextView orderType, TextView points, AppCompatButton reorderButton,
      TextView status, TextView viewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.name = name;
    this.name1 = name1;
    this.orderId = orderId;
    this.orderPrice = orderPrice;
    this.orderType = orderType;
    this.points = points;
    this.reorderButton = reorderButton;
    this.status = status;
    this.viewOrder = viewOrder;
  }

  @NonNull
  public static OrderHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static OrderHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a list row, root is normally the parent that will hold it, with attachToRoot false so
    // the parent can add the row itself.
    return ViewDataBinding.<OrderHistoryListItemBinding>inflateInternal(inflater, R.layout.order_history_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static OrderHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Layout attributes on the row's root element are not applied here because there is no parent
    // to resolve them against.
    return ViewDataBinding.<OrderHistoryListItemBinding>inflateInternal(inflater, R.layout.order_history_list_item, null, false, component);
  }

  public static OrderHistoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static OrderHistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines which binding class is created for view, so view must come from
    // order_history_list_item or the cast fails.
    return (OrderHistoryListItemBinding)bind(component, view, R.layout.order_history_list_item);
  }
}
