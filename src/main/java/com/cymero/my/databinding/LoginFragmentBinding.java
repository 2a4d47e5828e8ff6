/*
 * Declares the views and two bindable view models of the login_fragment layout, which holds email
 * and password inputs with their TextInputLayouts, a login button, a Facebook LoginButton and an
 * included header binding. LoginFragmentBindingImpl supplies the setters and the expression logic;
 * this class keeps the view references, the stored view models and the static inflate and bind
 * entry points. Callers inflate or bind, then set the view models and a lifecycle owner, since
 * LiveData used by the subclass's expressions is observed only while an owner is present.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymero.my.R;
import com.cymero.my.viewmodals.ActivityLoginViewModel;
import com.cymero.my.viewmodals.LoginViewModal;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final AppCompatImageView aoLines;

  @NonNull
  public final TextView asGuest;

  @NonNull
  public final AppCompatButton btnFbLogin;

  @NonNull
  public final AppCompatButton btnGoogleLogin;

  @NonNull
  public final LoginButton buttonFacebookLogin;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView forgotPassword;

  /**
   * Binding of the included activity_back_base layout rather than a plain view; the subclass
   * invalidates it, runs its bindings and passes the lifecycle owner down to it.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final LinearLayout linearErrorGoogleRecaptcha;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextInputLayout passInputLayout;

  @NonNull
  public final TextInputEditText passText;

  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView tvDescRecaptcha;

  @NonNull
  public final TextView tvRecaptchaDisclaimer;

  /**
   * Written by setViewmodel in the subclass and read by getViewmodel and the binding expressions;
   * null until a view model is set.
   */
  @Bindable
  protected LoginViewModal mViewmodel;

  /**
   * Source of the login button's enabled state through its isLoginBtnEnabled LiveData; while this
   * is null a binding pass leaves the button disabled.
   */
  @Bindable
  protected ActivityLoginViewModel mActViewModel;

  /**
   * The subclass passes 5 for _localFieldCount, one slot per observed object: the header plus four
   * LiveData fields.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrameLayout1, AppCompatImageView aoLines, TextView asGuest,
      AppCompatButton btnFbLogin, AppCompatButton btnGoogleLogin, LoginButton buttonFacebookLogin,
      TextInputEditText email, TextInputLayout emailInputLayout, TextView forgotPassword,
      ActivityBackBaseBinding header, LinearLayout linearErrorGoogleRecaptcha,
      MaterialButton loginButton, TextInputLayout passInputLayout, TextInputEditText passText,
      NestedScrollView rootLayout, TextView signUp, TextView tvDescRecaptcha,
      TextView tvRecaptchaDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrameLayout1 = FrameLayout1;
    this.aoLines = aoLines;
    this.asGuest = asGuest;
    this.btnFbLogin = btnFbLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.buttonFacebookLogin = buttonFacebookLogin;
    this.email = email;
    this.emailInputLayout = emailInputLayout;
    this.forgotPassword = forgotPassword;
    this.header = header;
    this.linearErrorGoogleRecaptcha = linearErrorGoogleRecaptcha;
    this.loginButton = loginButton;
    this.passInputLayout = passInputLayout;
    this.passText = passText;
    this.rootLayout = rootLayout;
    this.signUp = signUp;
    this.tvDescRecaptcha = tvDescRecaptcha;
    this.tvRecaptchaDisclaimer = tvRecaptchaDisclaimer;
  }

  /**
   * The subclass implementation also marks the view-model-dependent bits dirty and schedules a
   * rebind, so views change on the next pass, not during the call.
   */
  public abstract void setViewmodel(@Nullable LoginViewModal viewmodel);

  @Nullable
  public LoginViewModal getViewmodel() {
    return mViewmodel;
  }

  /**
   * Setting this model makes the next pass reread only the login button's enabled state.
   */
  public abstract void setActViewModel(@Nullable ActivityLoginViewModel actViewModel);

  @Nullable
  public ActivityLoginViewModel getActViewModel() {
    return mActViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, a non-null root only
   * supplies layout parameters. The default component is used.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view carries no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated login_fragment layout; the cast in the overload below
   * assumes the library returns a binding of this class.
   */
  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
