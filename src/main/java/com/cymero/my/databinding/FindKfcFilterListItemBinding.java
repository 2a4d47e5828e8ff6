/*
 * Gives typed access to the two views of this list-item layout, a check box and a divider, plus
 * static methods that create a binding or attach one to an existing view. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.find_kfc_filter_list_item, and every bind
 * overload looks the binding up by that same layout id; the shorter forms fill in
 * DataBindingUtil's default component.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class FindKfcFilterListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final View dividerOne;

  /**
   * The subclass locates both views in the inflated layout and passes them here; since the fields
   * are final, a binding keeps the same views for its whole lifetime.
   */
  protected FindKfcFilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, View dividerOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.dividerOne = dividerOne;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller still has to add
   * the returned root view.
   */
  @NonNull
  public static FindKfcFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindKfcFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindKfcFilterListItemBinding>inflateInternal(inflater, R.layout.find_kfc_filter_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  public static FindKfcFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindKfcFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FindKfcFilterListItemBinding>inflateInternal(inflater, R.layout.find_kfc_filter_list_item, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout, because the lookup is keyed by
   * R.layout.find_kfc_filter_list_item.
   */
  public static FindKfcFilterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindKfcFilterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FindKfcFilterListItemBinding)bind(component, view, R.layout.find_kfc_filter_list_item);
  }
}
