/*
 * Base binding type for the bottom_nav_bar layout. Its static methods either inflate that layout
 * or wrap a view that is already inflated. Every overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.bottom_nav_bar. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). No view fields are declared, so a caller reaches
 * the layout only through getRoot().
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

public abstract class BottomNavBarBinding extends ViewDataBinding {
  protected BottomNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so parent-aware inflation names the layout resource in
    // only one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomNavBarBinding>inflateInternal(inflater, R.layout.bottom_nav_bar, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a container.
    return ViewDataBinding.<BottomNavBarBinding>inflateInternal(inflater, R.layout.bottom_nav_bar, null, false, component);
  }

  public static BottomNavBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.bottom_nav_bar, and its result is narrowed to this type for
    // callers.
    return (BottomNavBarBinding)bind(component, view, R.layout.bottom_nav_bar);
  }
}
