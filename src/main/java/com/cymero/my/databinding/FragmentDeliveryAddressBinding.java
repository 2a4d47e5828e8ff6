/*
 * Abstract data-binding base for fragment_delivery_address that exposes its add-address text,
 * scroll container, included empty-state binding and address RecyclerView as final fields set once
 * in the constructor. The inflate overloads inflate the layout through inflateInternal, and bind
 * wraps an existing view; both use DataBindingUtil's default component unless one is passed.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymero.my.R;

public abstract class FragmentDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addNewAddress;

  @NonNull
  public final NestedScrollView constraintDataView;

  @NonNull
  public final EmptyViewMySaveAddrBinding emptyView;

  @NonNull
  public final RecyclerView recyclerViewDeliveryAddr;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field slots with it; the
   * four views are stored as given.
   */
  protected FragmentDeliveryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addNewAddress, NestedScrollView constraintDataView,
      EmptyViewMySaveAddrBinding emptyView, RecyclerView recyclerViewDeliveryAddr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewAddress = addNewAddress;
    this.constraintDataView = constraintDataView;
    this.emptyView = emptyView;
    this.recyclerViewDeliveryAddr = recyclerViewDeliveryAddr;
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<FragmentDeliveryAddressBinding>inflateInternal(inflater, R.layout.fragment_delivery_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<FragmentDeliveryAddressBinding>inflateInternal(inflater, R.layout.fragment_delivery_address, null, false, component);
  }

  public static FragmentDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for the view under this layout id; the cast fails if the result is of
    // another type.
    return (FragmentDeliveryAddressBinding)bind(component, view, R.layout.fragment_delivery_address);
  }
}
