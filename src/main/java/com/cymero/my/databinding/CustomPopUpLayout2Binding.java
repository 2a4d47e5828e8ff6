/*
 * Exposes the same five views as the custom_pop_layout binding, but for the separate
 * custom_pop_up_layout2 resource, so the two bindings are distinct types. The default-component
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the overloads that take
 * a component. Those reach ViewDataBinding.inflateInternal when inflating, or its keyed lookup
 * when binding an existing view.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class CustomPopUpLayout2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatTextView termCondTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stores the two buttons and three text views once each; the fields are final and cannot be
   * reassigned later.
   */
  protected CustomPopUpLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnOk, AppCompatTextView termCondTitle,
      TextView textViewDescription, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.termCondTitle = termCondTitle;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static CustomPopUpLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false with a non-null root only takes
    // layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPopUpLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPopUpLayout2Binding>inflateInternal(inflater, R.layout.custom_pop_up_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPopUpLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPopUpLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false flag return a detached view, so the caller must attach it.
    return ViewDataBinding.<CustomPopUpLayout2Binding>inflateInternal(inflater, R.layout.custom_pop_up_layout2, null, false, component);
  }

  public static CustomPopUpLayout2Binding bind(@NonNull View view) {
    // Uses the default component so that callers do not need the deprecated overload that takes
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPopUpLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of custom_pop_up_layout2; binding a view from
    // custom_pop_layout here would use the wrong layout id for the lookup.
    return (CustomPopUpLayout2Binding)bind(component, view, R.layout.custom_pop_up_layout2);
  }
}
