/*
 * Abstract typed holder for the menu_fragment layout, giving direct access to its ViewPager2 and
 * TabLayout through final fields; it declares no data variables. All of its static inflate and
 * bind overloads resolve to R.layout.menu_fragment. The ones without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take it.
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

public abstract class MenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 menuViewPager;

  @NonNull
  public final TabLayout tabs;

  /**
   * The two views must be passed pager first, then tabs; both are assigned once here and never
   * reassigned.
   */
  protected MenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 menuViewPager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuViewPager = menuViewPager;
    this.tabs = tabs;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates menu_fragment with root as the parent and attaches only when attachToRoot is true.
    return ViewDataBinding.<MenuFragmentBinding>inflateInternal(inflater, R.layout.menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view.
    return ViewDataBinding.<MenuFragmentBinding>inflateInternal(inflater, R.layout.menu_fragment, null, false, component);
  }

  @NonNull
  public static MenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from menu_fragment instead of inflating a new one.
    return (MenuFragmentBinding)bind(component, view, R.layout.menu_fragment);
  }
}
