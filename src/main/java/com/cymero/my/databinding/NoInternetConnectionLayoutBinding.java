/*
 * Declares the data-binding type for the no-internet-connection layout, exposing two image views,
 * a LinearLayout named rootLayout and a try-again button. Static factories either inflate the
 * layout or bind an existing view. The overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated component-taking versions, which do the work
 * through ViewDataBinding.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class NoInternetConnectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView grab;

  @NonNull
  public final ImageView kfc;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatButton tryAgain;

  /**
   * The fields are filled once here from views the subclass has already located, and because they
   * are final they refer to the same views for the binding's whole life.
   */
  protected NoInternetConnectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView grab, ImageView kfc, LinearLayout rootLayout,
      AppCompatButton tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grab = grab;
    this.kfc = kfc;
    this.rootLayout = rootLayout;
    this.tryAgain = tryAgain;
  }

  @NonNull
  public static NoInternetConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.no_internet_connection_layout into parent when
    // attachToParent is true and returns its binding.
    return ViewDataBinding.<NoInternetConnectionLayoutBinding>inflateInternal(inflater, R.layout.no_internet_connection_layout, parent, attachToParent, component);
  }

  @NonNull
  public static NoInternetConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached from any container.
    return ViewDataBinding.<NoInternetConnectionLayoutBinding>inflateInternal(inflater, R.layout.no_internet_connection_layout, null, false, component);
  }

  @NonNull
  public static NoInternetConnectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetConnectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NoInternetConnectionLayoutBinding)bind(component, view, R.layout.no_internet_connection_layout);
  }
}
