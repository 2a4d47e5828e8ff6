/*
 * Holds typed references to the four views of the redirect popup layout, two buttons and two text
 * views, which the constructor sets once. The static inflate and bind overloads build or wrap an
 * instance for that layout. The shorter overloads pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with the popup layout id.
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

public abstract class RedirectUrlPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final AppCompatButton updateCart;

  protected RedirectUrlPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, TextView textViewDescription, TextView textViewTitle,
      AppCompatButton updateCart) {
    // The local field count tells the base class how many observable fields a subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.updateCart = updateCart;
  }

  @NonNull
  public static RedirectUrlPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedirectUrlPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data-binding mapper picks the concrete class for this layout id, and the result is then
    // typed as this class.
    return ViewDataBinding.<RedirectUrlPopupBinding>inflateInternal(inflater, R.layout.redirect_url_popup, root, attachToRoot, component);
  }

  @NonNull
  public static RedirectUrlPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedirectUrlPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<RedirectUrlPopupBinding>inflateInternal(inflater, R.layout.redirect_url_popup, null, false, component);
  }

  public static RedirectUrlPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedirectUrlPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from redirect_url_popup. The cast assumes the mapper returns
    // this type for that layout.
    return (RedirectUrlPopupBinding)bind(component, view, R.layout.redirect_url_popup);
  }
}
