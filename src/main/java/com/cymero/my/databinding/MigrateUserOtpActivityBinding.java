/*
 * Exposes typed references to the views of the migrate_user_otp_activity layout, including a
 * pin-entry view and a nested binding for the included activity_back_base header. Static factories
 * either inflate that layout or wrap a view that is already inflated. Every inflate and bind
 * overload passes through ViewDataBinding with the layout id fixed, so callers choose only the
 * parent, whether to attach, and the binding component. The constructor is protected; a subclass
 * fills each final field once from the view tree, and the fields never change after that.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.goodiebag.pinview.Pinview;
import com.cymero.my.R;

public abstract class MigrateUserOtpActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtFocus;

  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView kfcStrip;

  @NonNull
  public final AppCompatTextView otpErr;

  @NonNull
  public final Pinview otpView;

  @NonNull
  public final AppCompatTextView timer;

  @NonNull
  public final TextView titleNotYourNo;

  @NonNull
  public final TextView titleVerfyInfo2;

  @NonNull
  public final AppCompatTextView txtViewAdvice;

  @NonNull
  public final AppCompatButton verifyAndProceed;

  /**
   * Views arrive in alphabetical order of field name, and a subclass must pass them in that order.
   * _localFieldCount is the number of observed objects the base class tracks for change
   * notifications.
   */
  protected MigrateUserOtpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtFocus, ActivityBackBaseBinding header, AppCompatImageView imageView,
      AppCompatImageView kfcStrip, AppCompatTextView otpErr, Pinview otpView,
      AppCompatTextView timer, TextView titleNotYourNo, TextView titleVerfyInfo2,
      AppCompatTextView txtViewAdvice, AppCompatButton verifyAndProceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFocus = edtFocus;
    this.header = header;
    this.imageView = imageView;
    this.kfcStrip = kfcStrip;
    this.otpErr = otpErr;
    this.otpView = otpView;
    this.timer = timer;
    this.titleNotYourNo = titleNotYourNo;
    this.titleVerfyInfo2 = titleVerfyInfo2;
    this.txtViewAdvice = txtViewAdvice;
    this.verifyAndProceed = verifyAndProceed;
  }

  @NonNull
  public static MigrateUserOtpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this behaves like the four-argument form given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MigrateUserOtpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root (if
    // given) only supplies layout parameters.
    return ViewDataBinding.<MigrateUserOtpActivityBinding>inflateInternal(inflater, R.layout.migrate_user_otp_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MigrateUserOtpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MigrateUserOtpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root is detached and no parent layout
    // parameters are applied.
    return ViewDataBinding.<MigrateUserOtpActivityBinding>inflateInternal(inflater, R.layout.migrate_user_otp_activity, null, false, component);
  }

  public static MigrateUserOtpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MigrateUserOtpActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view against this one layout id and casts the result to this
    // type.
    return (MigrateUserOtpActivityBinding)bind(component, view, R.layout.migrate_user_otp_activity);
  }
}
