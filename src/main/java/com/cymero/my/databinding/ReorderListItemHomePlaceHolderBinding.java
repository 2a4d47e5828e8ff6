/*
 * Declares a binding for the reorder item placeholder layout that exposes no child views, plus the
 * static inflate and bind factories for it. The overloads without a component forward with
 * DataBindingUtil's default component, and inflation goes through inflateInternal with
 * reorder_list_item_home_place_holder. That returns the generated subclass, which keeps a
 * reference only to the root.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cymero.my.R;

public abstract class ReorderListItemHomePlaceHolderBinding extends ViewDataBinding {
  /**
   * The constructor takes no view arguments, so callers reach the placeholder only through
   * getRoot.
   */
  protected ReorderListItemHomePlaceHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReorderListItemHomePlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReorderListItemHomePlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReorderListItemHomePlaceHolderBinding>inflateInternal(inflater, R.layout.reorder_list_item_home_place_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ReorderListItemHomePlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReorderListItemHomePlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the placeholder comes back detached.
    return ViewDataBinding.<ReorderListItemHomePlaceHolderBinding>inflateInternal(inflater, R.layout.reorder_list_item_home_place_holder, null, false, component);
  }

  public static ReorderListItemHomePlaceHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReorderListItemHomePlaceHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a placeholder layout inflation for the cast to this type to
    // hold.
    return (ReorderListItemHomePlaceHolderBinding)bind(component, view, R.layout.reorder_list_item_home_place_holder);
  }
}
