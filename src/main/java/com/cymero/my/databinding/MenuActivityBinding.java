/*
 * Abstract typed holder for the menu_activity layout, exposing the included header binding, a
 * ViewPager2 and a TabLayout as final public fields. Every static inflate or bind overload ends in
 * inflateInternal or bind with R.layout.menu_activity. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cymero.my.R;

public abstract class MenuActivityBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBackBaseBinding headerMenu;

  @NonNull
  public final ViewPager2 menuViewPager;

  @NonNull
  public final TabLayout tabs;

  protected MenuActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBackBaseBinding headerMenu, ViewPager2 menuViewPager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerMenu = headerMenu;
    this.menuViewPager = menuViewPager;
    this.tabs = tabs;
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent and attaches the result only when attachToRoot is true.
    return ViewDataBinding.<MenuActivityBinding>inflateInternal(inflater, R.layout.menu_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated tree stands alone until the caller
    // adds it somewhere.
    return ViewDataBinding.<MenuActivityBinding>inflateInternal(inflater, R.layout.menu_activity, null, false, component);
  }

  @NonNull
  public static MenuActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from menu_activity instead of inflating a new one.
    return (MenuActivityBinding)bind(component, view, R.layout.menu_activity);
  }
}
