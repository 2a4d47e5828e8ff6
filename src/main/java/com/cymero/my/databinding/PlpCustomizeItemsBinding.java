/*
 * Binds the plp_customize_items layout, exposing product details, price, quantity and edit text
 * views plus a divider as final fields. The layout's use as a list row is not shown here.
 * Instances are created through the static factories. inflate goes through
 * ViewDataBinding.inflateInternal with R.layout.plp_customize_items, and bind goes through
 * ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class PlpCustomizeItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView customizableProductDetails;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final AppCompatTextView editPlpCustomize;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView quantity;

  /**
   * Four of the five arguments share the type AppCompatTextView, so the order details, divider,
   * edit, price, quantity must match exactly. A swap compiles but mis-wires the fields.
   */
  protected PlpCustomizeItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView customizableProductDetails, View dividerOne,
      AppCompatTextView editPlpCustomize, AppCompatTextView price, AppCompatTextView quantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizableProductDetails = customizableProductDetails;
    this.dividerOne = dividerOne;
    this.editPlpCustomize = editPlpCustomize;
    this.price = price;
    this.quantity = quantity;
  }

  @NonNull
  public static PlpCustomizeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true, a non-null root receives the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlpCustomizeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that data binding's mapper creates for this layout id.
    return ViewDataBinding.<PlpCustomizeItemsBinding>inflateInternal(inflater, R.layout.plp_customize_items, root, attachToRoot, component);
  }

  @NonNull
  public static PlpCustomizeItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlpCustomizeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's layout params are not resolved until the caller attaches
    // it.
    return ViewDataBinding.<PlpCustomizeItemsBinding>inflateInternal(inflater, R.layout.plp_customize_items, null, false, component);
  }

  public static PlpCustomizeItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlpCustomizeItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from plp_customize_items, otherwise the cast to this binding type can
    // fail.
    return (PlpCustomizeItemsBinding)bind(component, view, R.layout.plp_customize_items);
  }
}
