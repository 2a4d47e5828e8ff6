/*
 * Gives typed access to the price and sub-item text views of the selected_add_ons_list_item
 * layout, and creates instances of itself from that layout. Each inflate or bind overload without
 * a component argument fetches DataBindingUtil's default component and forwards to the overload
 * that takes one. That overload hands the layout id to ViewDataBinding, and the object returned is
 * the one the data binding library maps to that layout.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class SelectedAddOnsListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView subItems;

  protected SelectedAddOnsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView price, AppCompatTextView subItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.subItems = subItems;
  }

  @NonNull
  public static SelectedAddOnsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root there is nothing to attach to, so the view comes back detached whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedAddOnsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectedAddOnsListItemBinding>inflateInternal(inflater, R.layout.selected_add_ons_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedAddOnsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedAddOnsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return ViewDataBinding.<SelectedAddOnsListItemBinding>inflateInternal(inflater, R.layout.selected_add_ons_list_item, null, false, component);
  }

  public static SelectedAddOnsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedAddOnsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by the layout id, so the view passed in must be the root of
    // selected_add_ons_list_item.
    return (SelectedAddOnsListItemBinding)bind(component, view, R.layout.selected_add_ons_list_item);
  }
}
