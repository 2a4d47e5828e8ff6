/*
 * Gives typed access to the order history empty-state layout: its ConstraintLayout root, an image,
 * two text views and an order-now button. Callers use the static inflate or bind methods, which
 * pass R.layout.order_history_empty_state and a binding component to ViewDataBinding. The concrete
 * subclass, such as OrderHistoryEmptyStateBindingImpl, receives the views already located and
 * hands them to this constructor.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class OrderHistoryEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyParent;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatButton orderNow;

  @NonNull
  public final AppCompatTextView txtOne;

  @NonNull
  public final TextView txtTwo;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; it stores the five
   * views as given, so each must already match its declared type.
   */
  protected OrderHistoryEmptyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emptyParent, AppCompatImageView imageOne,
      AppCompatButton orderNow, AppCompatTextView txtOne, TextView txtTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyParent = emptyParent;
    this.imageOne = imageOne;
    this.orderNow = orderNow;
    this.txtOne = txtOne;
    this.txtTwo = txtTwo;
  }

  @NonNull
  public static OrderHistoryEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static OrderHistoryEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is also added to root; root otherwise only
    // supplies layout params.
    return ViewDataBinding.<OrderHistoryEmptyStateBinding>inflateInternal(inflater, R.layout.order_history_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static OrderHistoryEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static OrderHistoryEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view stays detached until the caller adds it.
    return ViewDataBinding.<OrderHistoryEmptyStateBinding>inflateInternal(inflater, R.layout.order_history_empty_state, null, false, component);
  }

  public static OrderHistoryEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static OrderHistoryEmptyStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so view must have been inflated from
    // order_history_empty_state for the cast to hold.
    return (OrderHistoryEmptyStateBinding)bind(component, view, R.layout.order_history_empty_state);
  }
}
