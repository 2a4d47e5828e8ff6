/*
 * Abstract data-binding class for main_header_layout: a header RelativeLayout holding a back
 * image, a centre image, a title text and a filter image. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.main_header_layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor from views a
 * subclass has located.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class MainHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centreImage;

  @NonNull
  public final AppCompatImageView filter;

  /**
   * MainHeaderLayoutBindingImpl fills this with the layout root, slot 0 of its mapped bindings.
   */
  @NonNull
  public final RelativeLayout headerMain;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textScreenTitle;

  /**
   * Argument order here fixes the order a subclass must pass the views in; it does not follow
   * their slot numbers.
   */
  protected MainHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView centreImage, AppCompatImageView filter, RelativeLayout headerMain,
      ImageView imageBack, TextView textScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centreImage = centreImage;
    this.filter = filter;
    this.headerMain = headerMain;
    this.imageBack = imageBack;
    this.textScreenTitle = textScreenTitle;
  }

  @NonNull
  public static MainHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_header_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_header_layout into root, honoring attachToRoot, and returns
    // the binding for the new tree.
    return ViewDataBinding.<MainHeaderLayoutBinding>inflateInternal(inflater, R.layout.main_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: delegates to the component overload, which inflates without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_header_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MainHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached.
    return ViewDataBinding.<MainHeaderLayoutBinding>inflateInternal(inflater, R.layout.main_header_layout, null, false, component);
  }

  public static MainHeaderLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MainHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree as main_header_layout and casts the result to this type.
    return (MainHeaderLayoutBinding)bind(component, view, R.layout.main_header_layout);
  }
}
