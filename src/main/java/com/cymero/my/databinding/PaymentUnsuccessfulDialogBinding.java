/*
 * Binds the payment_unsuccessful_dialog layout, which exposes an OK button and title and
 * description text views as final fields set by the constructor. The static inflate overloads
 * delegate to ViewDataBinding.inflateInternal with R.layout.payment_unsuccessful_dialog. The bind
 * overloads delegate to ViewDataBinding.bind with the same id. Wherever no component is supplied,
 * DataBindingUtil.getDefaultComponent() is passed along.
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

public abstract class PaymentUnsuccessfulDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The caller passes the three views already found under _root, in the order button, description,
   * title. The two TextViews share a type, so swapping them would not be caught.
   */
  protected PaymentUnsuccessfulDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOk, TextView textViewDescription,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static PaymentUnsuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true, root must be a non-null
    // container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentUnsuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that data binding's mapper produces for this layout id. The generic
    // argument only sets the return type.
    return ViewDataBinding.<PaymentUnsuccessfulDialogBinding>inflateInternal(inflater, R.layout.payment_unsuccessful_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentUnsuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentUnsuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the dialog content has no container layout params until it is
    // attached.
    return ViewDataBinding.<PaymentUnsuccessfulDialogBinding>inflateInternal(inflater, R.layout.payment_unsuccessful_dialog, null, false, component);
  }

  public static PaymentUnsuccessfulDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentUnsuccessfulDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from payment_unsuccessful_dialog, or the cast to this binding type can
    // fail.
    return (PaymentUnsuccessfulDialogBinding)bind(component, view, R.layout.payment_unsuccessful_dialog);
  }
}
