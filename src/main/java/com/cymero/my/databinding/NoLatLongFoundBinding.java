/*
 * Declares the data-binding type for the no_lat_long_found layout, exposing three image views and
 * two AppCompatButtons. Every public factory reduces to one of two calls: inflateInternal, which
 * inflates the layout, or the base bind, which wraps a view that already exists. The overloads
 * without a component just add DataBindingUtil's default component first.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class NoLatLongFoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView foodpanda;

  @NonNull
  public final ImageView grab;

  @NonNull
  public final AppCompatButton okay;

  @NonNull
  public final ImageView shopee;

  @NonNull
  public final AppCompatButton trySelfCollect;

  /**
   * _localFieldCount passes through to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected NoLatLongFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView foodpanda, ImageView grab, AppCompatButton okay, ImageView shopee,
      AppCompatButton trySelfCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodpanda = foodpanda;
    this.grab = grab;
    this.okay = okay;
    this.shopee = shopee;
    this.trySelfCollect = trySelfCollect;
  }

  @NonNull
  public static NoLatLongFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoLatLongFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NoLatLongFoundBinding>inflateInternal(inflater, R.layout.no_lat_long_found, parent, attachToParent, component);
  }

  @NonNull
  public static NoLatLongFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoLatLongFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root has no container and no layout
    // params from one.
    return ViewDataBinding.<NoLatLongFoundBinding>inflateInternal(inflater, R.layout.no_lat_long_found, null, false, component);
  }

  @NonNull
  public static NoLatLongFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoLatLongFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.no_lat_long_found; the cast assumes that the
    // binding built for that layout id is this type.
    return (NoLatLongFoundBinding)bind(component, view, R.layout.no_lat_long_found);
  }
}
