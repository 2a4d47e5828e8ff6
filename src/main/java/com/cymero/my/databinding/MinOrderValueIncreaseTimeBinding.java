/*
 * Exposes typed references to the three views of the min_order_value_increase_time layout: a
 * button, a close image, and a description text view. Static factories inflate that layout or wrap
 * an existing view, and every path passes the fixed layout id to ViewDataBinding. The protected
 * constructor takes the views from a subclass that maps them out of the tree, and they are never
 * reassigned.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class MinOrderValueIncreaseTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatTextView textViewDescription;

  /**
   * Arguments follow alphabetical order of field name; the subclass must pass them in this same
   * order.
   */
  protected MinOrderValueIncreaseTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOk, ImageView imgClose,
      AppCompatTextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.textViewDescription = textViewDescription;
  }

  @NonNull
  public static MinOrderValueIncreaseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MinOrderValueIncreaseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MinOrderValueIncreaseTimeBinding>inflateInternal(inflater, R.layout.min_order_value_increase_time, root, attachToRoot, component);
  }

  @NonNull
  public static MinOrderValueIncreaseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MinOrderValueIncreaseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the returned view is detached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<MinOrderValueIncreaseTimeBinding>inflateInternal(inflater, R.layout.min_order_value_increase_time, null, false, component);
  }

  public static MinOrderValueIncreaseTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinOrderValueIncreaseTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the base lookup finds for this view under this layout id.
    return (MinOrderValueIncreaseTimeBinding)bind(component, view, R.layout.min_order_value_increase_time);
  }
}
