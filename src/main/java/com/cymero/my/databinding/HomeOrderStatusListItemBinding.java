/*
 * Declares the views of the order-status list item layout and the ways to obtain a binding for it.
 * The constructor only stores the seven view references a subclass passes in. Every inflate
 * overload ends in inflateInternal with R.layout.home_order_status_list_item, and bind goes to the
 * base bind with that same layout; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class HomeOrderStatusListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final TextView estimatedArrivalTime;

  @NonNull
  public final ImageView orderStage;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * The local field count goes straight to the base class; the final view fields are assigned once
   * here and never change.
   */
  protected HomeOrderStatusListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, CardView cvContainer, TextView estimatedArrivalTime, ImageView orderStage,
      TextView orderType, TextView status, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.cvContainer = cvContainer;
    this.estimatedArrivalTime = estimatedArrivalTime;
    this.orderStage = orderStage;
    this.orderType = orderType;
    this.status = status;
    this.time = time;
  }

  @NonNull
  public static HomeOrderStatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOrderStatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeOrderStatusListItemBinding>inflateInternal(inflater, R.layout.home_order_status_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeOrderStatusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOrderStatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, inflation passes null and attachToRoot false, so the returned root view is
    // not attached anywhere.
    return ViewDataBinding.<HomeOrderStatusListItemBinding>inflateInternal(inflater, R.layout.home_order_status_list_item, null, false, component);
  }

  public static HomeOrderStatusListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeOrderStatusListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout id, and its result is cast to this binding type.
    return (HomeOrderStatusListItemBinding)bind(component, view, R.layout.home_order_status_list_item);
  }
}
