/*
 * Binds a password reset form: an email field inside a TextInputLayout, a send button, a label and
 * an included header. It also holds a ForgotPasswordViewModel as its data variable. Bindings come
 * from the static inflate and bind methods using R.layout.forgot_password. The subclass implements
 * setViewModel to store the model, and getViewModel returns the last stored value.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymero.my.R;
import com.cymero.my.viewmodals.ForgotPasswordViewModel;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final AppCompatButton forgotPassSend;

  /**
   * This is the binding of an included layout rather than a single view, so the header's own views
   * are reached through this object's fields.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final TextView tvLabel;

  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * The subclass passes the views in this order. email is the TextInputEditText inside
   * emailInputLayout, so error text set on the layout shows against that field.
   */
  protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText email, TextInputLayout emailInputLayout, AppCompatButton forgotPassSend,
      ActivityBackBaseBinding header, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailInputLayout = emailInputLayout;
    this.forgotPassSend = forgotPassSend;
    this.header = header;
    this.tvLabel = tvLabel;
  }

  /**
   * Implemented by the subclass; each call replaces the earlier model, and null is accepted.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, R.layout.forgot_password, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, for example to pass the root to setContentView.
   */
  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, R.layout.forgot_password, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.forgot_password, because the lookup uses that layout id.
   */
  public static ForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForgotPasswordBinding)bind(component, view, R.layout.forgot_password);
  }
}
