/*
 * Declares the typed handles for the reset-password screen: two text input layouts, three edit
 * texts for the email and the two passwords, a continue button, and the binding of an included
 * header layout. The static inflate overloads fall back to DataBindingUtil's default component and
 * inflate reset_password_activity through inflateInternal, which returns the generated subclass
 * that fills these fields. bind wraps a view already inflated from that layout.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymero.my.R;

public abstract class ResetPasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout confirmPassInputLayout;

  @NonNull
  public final TextInputEditText confirmPassText;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextInputEditText email;

  /**
   * This is a binding object, not a view. The included activity_back_base layout gets its own
   * binding, so its views are reached through header's fields.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  /**
   * The subclass passes the arguments already cast from its mapped array; their order must match
   * the slot order that subclass uses, or the wrong view lands in a field.
   */
  protected ResetPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout confirmPassInputLayout,
      TextInputEditText confirmPassText,
      AppCompatButton continueButton,
      TextInputEditText email,
      ActivityBackBaseBinding header,
      TextInputEditText newPassword,
      TextInputLayout newPasswordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassInputLayout = confirmPassInputLayout;
    this.confirmPassText = confirmPassText;
    this.continueButton = continueButton;
    this.email = email;
    this.header = header;
    this.newPassword = newPassword;
    this.newPasswordLayout = newPasswordLayout;
  }

  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated screen is added to root; this overload only
    // supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResetPasswordActivityBinding>inflateInternal(inflater, R.layout.reset_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller places the returned root, for
    // example as an activity's content view.
    return ViewDataBinding.<ResetPasswordActivityBinding>inflateInternal(inflater, R.layout.reset_password_activity, null, false, component);
  }

  public static ResetPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a reset_password_activity inflation, because the returned
    // binding is cast to this type.
    return (ResetPasswordActivityBinding)bind(component, view, R.layout.reset_password_activity);
  }
}
