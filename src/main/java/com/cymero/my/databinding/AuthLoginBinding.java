/*
 * Abstract binding for the auth_login layout, holding its username and password inputs, their
 * layouts and the login button, plus a viewModel slot. The subclass must implement setViewModel,
 * while getViewModel returns whatever the subclass last stored, null until then. Static factories
 * inflate the layout or bind an existing view; each convenience overload supplies the default
 * component to a deprecated overload, which calls ViewDataBinding with R.layout.auth_login.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cymero.my.viewmodals.AuthLoginModal;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymero.my.R;

public abstract class AuthLoginBinding extends ViewDataBinding {
  /**
   * Text field for the password, distinct from edtPassword, which is its surrounding input layout.
   */
  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputLayout editTextUsername;

  @NonNull
  public final TextInputLayout edtPassword;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final TextInputEditText username;

  @Bindable
  protected AuthLoginModal mViewModel;

  /**
   * Views arrive already found and cast by the subclass, so the fields are final and never
   * reassigned.
   */
  protected AuthLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editTextPassword,
      TextInputLayout editTextUsername,
      TextInputLayout edtPassword,
      AppCompatButton login,
      TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextPassword = editTextPassword;
    this.editTextUsername = editTextUsername;
    this.edtPassword = edtPassword;
    this.login = login;
    this.username = username;
  }

  /**
   * Abstract: the subclass decides how storing a model affects the views.
   */
  public abstract void setViewModel(@Nullable AuthLoginModal viewModel);

  @Nullable
  public AuthLoginModal getViewModel() {
    // Returns null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static AuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed on unchanged, and may be null.
    return ViewDataBinding.<AuthLoginBinding>inflateInternal(inflater, R.layout.auth_login, root, attachToRoot, component);
  }

  @NonNull
  public static AuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and attachToRoot false.
    return ViewDataBinding.<AuthLoginBinding>inflateInternal(inflater, R.layout.auth_login, null, false, component);
  }

  public static AuthLoginBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from auth_login, since bind looks up the binding by that
    // layout id.
    return (AuthLoginBinding)bind(component, view, R.layout.auth_login);
  }
}
