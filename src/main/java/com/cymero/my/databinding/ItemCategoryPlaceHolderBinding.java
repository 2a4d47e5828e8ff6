/*
 * Exposes the categoryName text view of item_category_place_holder, along with static helpers that
 * inflate or bind that layout through the data binding runtime. Each overload without a component
 * supplies DataBindingUtil's default component and delegates. The others pass
 * R.layout.item_category_place_holder to inflateInternal or bind and cast the result to this
 * abstract type.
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

public abstract class ItemCategoryPlaceHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView categoryName;

  /**
   * Forwards the component, root and local field count to ViewDataBinding. categoryName is the
   * only view stored here.
   */
  protected ItemCategoryPlaceHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
  }

  @NonNull
  public static ItemCategoryPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, the inflater ignores attachToRoot and returns a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryPlaceHolderBinding>inflateInternal(inflater, R.layout.item_category_place_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root is returned detached and its XML layout
    // params are not applied.
    return ViewDataBinding.<ItemCategoryPlaceHolderBinding>inflateInternal(inflater, R.layout.item_category_place_holder, null, false, component);
  }

  @NonNull
  public static ItemCategoryPlaceHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryPlaceHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to build around view. The cast narrows the
    // result to this type.
    return (ItemCategoryPlaceHolderBinding)bind(component, view, R.layout.item_category_place_holder);
  }
}
