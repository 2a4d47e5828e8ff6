/*
 * Abstract typed holder for the menu_items_fragments layout: one RecyclerView plus two bindable
 * variables, a MenuHorizontalAdapter and a MenuViewModal. The variables live in protected fields
 * that plain getters return. The setters are abstract, so the implementing class decides what
 * storing a value triggers. The static inflate and bind overloads all end at
 * R.layout.menu_items_fragments, and the component-free ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymero.my.R;
import com.cymero.my.viewmodals.MenuViewModal;
import com.cymero.my.views.adapter.MenuHorizontalAdapter;

public abstract class MenuItemsFragmentsBinding extends ViewDataBinding {

  /**
   * Null until a setter writes it; getAdapterMenus returns it unchanged.
   */
  @Bindable
  protected MenuHorizontalAdapter mAdapterMenus;

  /**
   * Follows the same pattern as mAdapterMenus and stays null until setViewModelMenu stores a
   * value.
   */
  @Bindable
  protected MenuViewModal mViewModelMenu;

  @NonNull
  public final RecyclerView menuRecyclerView;

  protected MenuItemsFragmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRecyclerView = menuRecyclerView;
  }

  public abstract void setAdapterMenus(@Nullable MenuHorizontalAdapter adapterMenus);

  @Nullable
  public MenuHorizontalAdapter getAdapterMenus() {
    return mAdapterMenus;
  }

  public abstract void setViewModelMenu(@Nullable MenuViewModal viewModelMenu);

  @Nullable
  public MenuViewModal getViewModelMenu() {
    return mViewModelMenu;
  }

  @NonNull
  public static MenuItemsFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemsFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent; attachment happens only when attachToRoot is true.
    return ViewDataBinding.<MenuItemsFragmentsBinding>inflateInternal(inflater, R.layout.menu_items_fragments, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemsFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemsFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places the returned view.
    return ViewDataBinding.<MenuItemsFragmentsBinding>inflateInternal(inflater, R.layout.menu_items_fragments, null, false, component);
  }

  @NonNull
  public static MenuItemsFragmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemsFragmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view from menu_items_fragments instead of inflating one.
    return (MenuItemsFragmentsBinding)bind(component, view, R.layout.menu_items_fragments);
  }
}
