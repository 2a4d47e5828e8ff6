/*
 * Exposes the tool tip layout's single image view and the static calls that inflate or bind that
 * layout through ViewDataBinding. Each overload ends in inflateInternal or bind with
 * R.layout.fragment_tool_tip and casts the result to this abstract type. The non-deprecated
 * overloads only add DataBindingUtil's default component.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class FragmentToolTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoWindow;

  /**
   * A subclass passes in the image view it located and the number of observed fields for the base
   * class.
   */
  protected FragmentToolTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infoWindow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoWindow = infoWindow;
  }

  @NonNull
  public static FragmentToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent during inflation, and the view is added to it only when
    // attachToRoot is true.
    return (FragmentToolTipBinding)ViewDataBinding.<FragmentToolTipBinding>inflateInternal(inflater, R.layout.fragment_tool_tip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached for the caller to place.
    return (FragmentToolTipBinding)ViewDataBinding.<FragmentToolTipBinding>inflateInternal(inflater, R.layout.fragment_tool_tip, null, false, component);
  }

  @NonNull
  public static FragmentToolTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentToolTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is produced for the tool tip layout id; a binding of another type
    // throws ClassCastException.
    return (FragmentToolTipBinding)bind(component, view, R.layout.fragment_tool_tip);
  }
}
