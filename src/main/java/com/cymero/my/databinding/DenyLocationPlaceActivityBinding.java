package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

/**
 * Data binding for deny_location_place_activity, which includes activity_back_base as
 * headerDelivery.
 */
public abstract class DenyLocationPlaceActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView addressEditText;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final AppCompatImageView currentLocation;

  @NonNull
  public final TextView haveAnAddress;

  @NonNull
  public final ActivityBackBaseBinding headerDelivery;

  @NonNull
  public final ImageView noLocation;

  @NonNull
  public final FrameLayout searchPlace;

  protected DenyLocationPlaceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView addressEditText, AppCompatImageView clear,
      AppCompatImageView currentLocation, TextView haveAnAddress,
      ActivityBackBaseBinding headerDelivery, ImageView noLocation, FrameLayout searchPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.clear = clear;
    this.currentLocation = currentLocation;
    this.haveAnAddress = haveAnAddress;
    this.headerDelivery = headerDelivery;
    this.noLocation = noLocation;
    this.searchPlace = searchPlace;
  }

  /**
   * Inflates the layout with the default binding component.
   * @param inflater 布局填充器
   * @param root 根
   * @param attachToRoot 是否附加到根
   * @return DenyLocationPlaceActivityBinding
   */
  @NonNull
  public static DenyLocationPlaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   * @param inflater 布局填充器
   * @param root 根
   * @param attachToRoot 是否附加到根
   * @param component DataBindingComponent
   * @return DenyLocationPlaceActivityBinding
   */
  @NonNull
  @Deprecated
  public static DenyLocationPlaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which generated Impl is built, and it must match the id used in
    // bind.
    return ViewDataBinding.<DenyLocationPlaceActivityBinding>inflateInternal(inflater, R.layout.deny_location_place_activity, root, attachToRoot, component);
  }

  /**
   * Inflates the layout with the default binding component.
   * @param inflater 布局填充器
   * @return DenyLocationPlaceActivityBinding
   */
  @NonNull
  public static DenyLocationPlaceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params from the XML are not applied until the view
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   * @param inflater 布局填充器
   * @param component DataBindingComponent
   * @return DenyLocationPlaceActivityBinding
   */
  @NonNull
  @Deprecated
  public static DenyLocationPlaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the returned root view to a container.
    return ViewDataBinding.<DenyLocationPlaceActivityBinding>inflateInternal(inflater, R.layout.deny_location_place_activity, null, false, component);
  }

  /**
   * 绑定视图
   * @param view 视图
   * @return DenyLocationPlaceActivityBinding
   */
  public static DenyLocationPlaceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 绑定视图
   * @param view 视图
   * @param component DataBindingComponent
   * @return DenyLocationPlaceActivityBinding
   */
  @Deprecated
  public static DenyLocationPlaceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from deny_location_place_activity, or the cast fails.
    return (DenyLocationPlaceActivityBinding)bind(component, view, R.layout.deny_location_place_activity);
  }
}
