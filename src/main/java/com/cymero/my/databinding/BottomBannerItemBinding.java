/*
 * Abstract binding for the bottom_banner_item layout, which exposes no child views. Static inflate
 * overloads create the layout attached or detached, and bind overloads wrap an existing view. Each
 * convenience overload adds the default component and delegates to a deprecated overload that
 * calls ViewDataBinding with R.layout.bottom_banner_item.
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

public abstract class BottomBannerItemBinding extends ViewDataBinding {
  /**
   * No view fields are passed, because the layout has no views with IDs for callers to reach.
   */
  protected BottomBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed through unchanged.
    return ViewDataBinding.<BottomBannerItemBinding>inflateInternal(inflater, R.layout.bottom_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so no layout parameters come from one.
    return ViewDataBinding.<BottomBannerItemBinding>inflateInternal(inflater, R.layout.bottom_banner_item, null, false, component);
  }

  public static BottomBannerItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_banner_item.
    return (BottomBannerItemBinding)bind(component, view, R.layout.bottom_banner_item);
  }
}
