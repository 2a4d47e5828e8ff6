/*
 * Data-binding class for location_not_found_pop_layout, exposing cancel and OK buttons plus title
 * and description texts. Its field set is the same as that of the leave and permission dialog
 * bindings, but every entry point here uses this layout's id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class LocationNotFoundPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The views are stored by position, so a subclass must supply them in exactly this order.
   */
  protected LocationNotFoundPopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnOk,
      TextView textViewDescription, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static LocationNotFoundPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the component last set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationNotFoundPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached root to place itself.
    return (LocationNotFoundPopLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.location_not_found_pop_layout, null, false, component);
  }

  @NonNull
  public static LocationNotFoundPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationNotFoundPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout parameters, and it also receives the view when attachToRoot is
    // true.
    return (LocationNotFoundPopLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.location_not_found_pop_layout, root, attachToRoot, component);
  }

  public static LocationNotFoundPopLayoutBinding bind(@NonNull View view) {
    // Binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationNotFoundPopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from location_not_found_pop_layout.
    return (LocationNotFoundPopLayoutBinding)bind(component, view, R.layout.location_not_found_pop_layout);
  }
}
