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

/**
 * Data binding base for cart_sub_items_list_item; a generated subclass supplies the bindings, and
 * subitemsName is the only view exposed.
 */
public abstract class CartSubItemsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView subitemsName;

  protected CartSubItemsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subitemsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subitemsName = subitemsName;
  }

  @NonNull
  public static CartSubItemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing a
   * component.
   */
  @NonNull
  @Deprecated
  public static CartSubItemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartSubItemsListItemBinding>inflateInternal(inflater, R.layout.cart_sub_items_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CartSubItemsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} without passing a component.
   */
  @NonNull
  @Deprecated
  public static CartSubItemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartSubItemsListItemBinding>inflateInternal(inflater, R.layout.cart_sub_items_list_item, null, false, component);
  }

  /**
   * The view must have been inflated from cart_sub_items_list_item, because the layout id passed
   * here selects which binding is made.
   */
  public static CartSubItemsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   * @deprecated Use {@link #bind(View)} without passing a component.
   */
  @Deprecated
  public static CartSubItemsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartSubItemsListItemBinding)bind(component, view, R.layout.cart_sub_items_list_item);
  }
}
