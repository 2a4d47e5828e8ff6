/*
 * Abstract typed holder for the menu_list_fragments layout. It exposes a RecyclerView and a
 * ProgressBar plus three bindable variables: a MenuListAdapter, a HomePageViewModal and a
 * MenuViewModal. Each variable sits in a protected field that a getter returns unchanged and an
 * abstract setter fills in the implementing class. All inflate and bind overloads resolve to
 * R.layout.menu_list_fragments, and the component-free ones pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymero.my.R;
import com.cymero.my.viewmodals.HomePageViewModal;
import com.cymero.my.viewmodals.MenuViewModal;
import com.cymero.my.views.adapter.MenuListAdapter;

public abstract class MenuListFragmentsBinding extends ViewDataBinding {

  /**
   * Has the same name as the field in MenuItemsFragmentsBinding but a different adapter type, so a
   * value for one binding does not fit the other.
   */
  @Bindable
  protected MenuListAdapter mAdapterMenus;

  /**
   * Held alongside mViewModelMenu; the two view-model variables are independent, and setting one
   * leaves the other as it was.
   */
  @Bindable
  protected HomePageViewModal mHomePageViewModal;

  @Bindable
  protected MenuViewModal mViewModelMenu;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final ProgressBar progress;

  /**
   * The order is RecyclerView, then ProgressBar; both fields are final and set only here.
   */
  protected MenuListFragmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuRecyclerView, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRecyclerView = menuRecyclerView;
    this.progress = progress;
  }

  public abstract void setAdapterMenus(@Nullable MenuListAdapter adapterMenus);

  @Nullable
  public MenuListAdapter getAdapterMenus() {
    return mAdapterMenus;
  }

  public abstract void setHomePageViewModal(@Nullable HomePageViewModal homePageViewModal);

  @Nullable
  public HomePageViewModal getHomePageViewModal() {
    return mHomePageViewModal;
  }

  public abstract void setViewModelMenu(@Nullable MenuViewModal viewModelMenu);

  @Nullable
  public MenuViewModal getViewModelMenu() {
    return mViewModelMenu;
  }

  @NonNull
  public static MenuListFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuListFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent and attaches only if attachToRoot is true.
    return ViewDataBinding.<MenuListFragmentsBinding>inflateInternal(inflater, R.layout.menu_list_fragments, root, attachToRoot, component);
  }

  @NonNull
  public static MenuListFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuListFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller adds the returned root view.
    return ViewDataBinding.<MenuListFragmentsBinding>inflateInternal(inflater, R.layout.menu_list_fragments, null, false, component);
  }

  @NonNull
  public static MenuListFragmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuListFragmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from menu_list_fragments rather than inflating a new one.
    return (MenuListFragmentsBinding)bind(component, view, R.layout.menu_list_fragments);
  }
}
