/*
 * Abstract data-binding class for maintenance_page_activity, exposing two text views, three image
 * views and the root RelativeLayout as final fields. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.maintenance_page_activity. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Nothing here reads or writes the views; the fields only
 * give callers typed handles after binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class MaintenancePageActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final ImageView foodpanda;

  @NonNull
  public final ImageView grab;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView shopee;

  protected MaintenancePageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contactUs, TextView copyright, ImageView foodpanda,
      ImageView grab, RelativeLayout rootLayout, ImageView shopee) {
    // The base constructor receives the component, root and local field count before any field
    // here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUs = contactUs;
    this.copyright = copyright;
    this.foodpanda = foodpanda;
    this.grab = grab;
    this.rootLayout = rootLayout;
    this.shopee = shopee;
  }

  @NonNull
  public static MaintenancePageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil holds, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.maintenance_page_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MaintenancePageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only if attachToRoot is true, and
    // binds the resulting tree.
    return ViewDataBinding.<MaintenancePageActivityBinding>inflateInternal(inflater, R.layout.maintenance_page_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MaintenancePageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.maintenance_page_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MaintenancePageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false, then binds the new root.
    return ViewDataBinding.<MaintenancePageActivityBinding>inflateInternal(inflater, R.layout.maintenance_page_activity, null, false, component);
  }

  public static MaintenancePageActivityBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MaintenancePageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view as the root of maintenance_page_activity and casts the generic binding to this
    // type.
    return (MaintenancePageActivityBinding)bind(component, view, R.layout.maintenance_page_activity);
  }
}
