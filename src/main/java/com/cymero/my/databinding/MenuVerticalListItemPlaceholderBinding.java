/*
 * Declares the binding type for the menu_vertical_list_item_placeholder layout. The layout exposes
 * no view fields, so the class only carries the constructor and the static entry points. The
 * inflate overloads hand R.layout.menu_vertical_list_item_placeholder to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class MenuVerticalListItemPlaceholderBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because no view in this layout is mapped to a field.
   */
  protected MenuVerticalListItemPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MenuVerticalListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the inflated root gets its layout params from it; attachToRoot decides
    // whether it is also added as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuVerticalListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuVerticalListItemPlaceholderBinding>inflateInternal(inflater, R.layout.menu_vertical_list_item_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static MenuVerticalListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuVerticalListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<MenuVerticalListItemPlaceholderBinding>inflateInternal(inflater, R.layout.menu_vertical_list_item_placeholder, null, false, component);
  }

  public static MenuVerticalListItemPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuVerticalListItemPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to menu_vertical_list_item_placeholder.
    return (MenuVerticalListItemPlaceholderBinding)bind(component, view, R.layout.menu_vertical_list_item_placeholder);
  }
}
