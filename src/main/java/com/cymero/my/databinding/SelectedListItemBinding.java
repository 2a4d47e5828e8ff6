/*
 * Exposes the single sub-item text view of the selected_list_item layout and builds instances from
 * that layout. Each factory without a component argument looks up DataBindingUtil's default
 * component and forwards to the matching component-taking overload. That overload passes the
 * layout id to ViewDataBinding for inflating or binding.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class SelectedListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView subItems;

  protected SelectedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subItems = subItems;
  }

  @NonNull
  public static SelectedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null; otherwise the inflated view is
    // returned unattached.
    return ViewDataBinding.<SelectedListItemBinding>inflateInternal(inflater, R.layout.selected_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, with no parent-derived layout params.
    return ViewDataBinding.<SelectedListItemBinding>inflateInternal(inflater, R.layout.selected_list_item, null, false, component);
  }

  public static SelectedListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of selected_list_item, because the lookup is
    // keyed on that layout id.
    return (SelectedListItemBinding)bind(component, view, R.layout.selected_list_item);
  }
}
