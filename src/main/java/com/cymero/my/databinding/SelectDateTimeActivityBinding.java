/*
 * Exposes the select-date-time layout through a binding whose only named member is the included
 * back-bar header, itself an ActivityBackBaseBinding. Each inflate and bind helper ends in
 * inflateInternal or bind with this layout id. The default component from DataBindingUtil is used
 * when the caller gives none. A subclass supplies the header binding through the protected
 * constructor.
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

public abstract class SelectDateTimeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBackBaseBinding header;

  protected SelectDateTimeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBackBaseBinding header) {
    // The local field count lets a subclass observe the header as a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static SelectDateTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDateTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument casts the result; the concrete class is chosen from the layout id.
    return ViewDataBinding.<SelectDateTimeActivityBinding>inflateInternal(inflater, R.layout.select_date_time_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectDateTimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDateTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view detached from any parent.
    return ViewDataBinding.<SelectDateTimeActivityBinding>inflateInternal(inflater, R.layout.select_date_time_activity, null, false, component);
  }

  public static SelectDateTimeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDateTimeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from select_date_time_activity.
    return (SelectDateTimeActivityBinding)bind(component, view, R.layout.select_date_time_activity);
  }
}
