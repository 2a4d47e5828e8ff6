/*
 * Exposes the two buttons and three text views of the custom_pop_layout layout through the data
 * binding library. Callers either inflate the layout or wrap an existing view. Each overload that
 * lacks a component takes DataBindingUtil.getDefaultComponent() and passes it to the matching
 * overload that takes one. The inflate overloads go through ViewDataBinding.inflateInternal and
 * the bind overloads through ViewDataBinding's keyed lookup.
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

public abstract class CustomPopLayoutBinding extends ViewDataBinding {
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
   * Each view is stored once in a final field, so the binding always refers to the views it was
   * created with.
   */
  protected CustomPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static CustomPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false with a non-null root uses root only to size
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPopLayoutBinding>inflateInternal(inflater, R.layout.custom_pop_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached hierarchy, leaving placement to the
    // caller.
    return ViewDataBinding.<CustomPopLayoutBinding>inflateInternal(inflater, R.layout.custom_pop_layout, null, false, component);
  }

  public static CustomPopLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component in place of an explicit
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of custom_pop_layout, since the lookup uses that layout id before
    // the result is cast.
    return (CustomPopLayoutBinding)bind(component, view, R.layout.custom_pop_layout);
  }
}
