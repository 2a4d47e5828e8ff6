/*
 * Declares the views of the ongoin_order_list_item layout as public final fields: six text views,
 * a button, and steps. steps is the nested StepperLayoutBinding of an included layout rather than
 * a plain view. Instances come only from the static inflate and bind methods, which hand
 * R.layout.ongoin_order_list_item to the data-binding runtime. The runtime builds the subclass
 * that passes each view to the protected constructor. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so callers work with the views
 * through these fields.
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

public abstract class OngoinOrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView directionToKfc;

  @NonNull
  public final TextView estimatedArrivalTime;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderType;

  /**
   * This is a binding object, not a view. Its views are reached through its own fields, and the
   * subclass tracks it as an observed local field.
   */
  @NonNull
  public final StepperLayoutBinding steps;

  @NonNull
  public final AppCompatButton trackMe;

  /**
   * Every view is a positional parameter, and six of them share the TextView type. The subclass
   * must pass them in exactly this order, because swapping two would still compile but fill the
   * wrong fields.
   */
  protected OngoinOrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView directionToKfc, TextView estimatedArrivalTime, TextView mobileNo, TextView orderId,
      TextView orderPrice, TextView orderType, StepperLayoutBinding steps,
      AppCompatButton trackMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directionToKfc = directionToKfc;
    this.estimatedArrivalTime = estimatedArrivalTime;
    this.mobileNo = mobileNo;
    this.orderId = orderId;
    this.orderPrice = orderPrice;
    this.orderType = orderType;
    this.steps = steps;
    this.trackMe = trackMe;
  }

  @NonNull
  public static OngoinOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OngoinOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<OngoinOrderListItemBinding>inflateInternal(inflater, R.layout.ongoin_order_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OngoinOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OngoinOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller owns placing the returned root.
    return ViewDataBinding.<OngoinOrderListItemBinding>inflateInternal(inflater, R.layout.ongoin_order_list_item, null, false, component);
  }

  public static OngoinOrderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OngoinOrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's binding for a tree built from ongoin_order_list_item to this type.
    return (OngoinOrderListItemBinding)bind(component, view, R.layout.ongoin_order_list_item);
  }
}
