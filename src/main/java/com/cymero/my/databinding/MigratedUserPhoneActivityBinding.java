/*
 * Exposes typed references to the views of the migrated_user_phone_activity layout: a text input
 * layout with its edit field, a send button, images, a title, and a nested binding for the
 * included activity_back_base header. Every static inflate and bind overload routes to
 * ViewDataBinding with this layout id fixed; the two-argument forms fill in the default component.
 * A subclass supplies the views through the protected constructor, and the fields stay fixed for
 * the binding's life.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymero.my.R;

public abstract class MigratedUserPhoneActivityBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView kfcStrip;

  @NonNull
  public final TextInputLayout mobileNo;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final AppCompatButton sendOtp;

  @NonNull
  public final TextView titleVerfyInfo2;

  /**
   * Parameters follow alphabetical order of field name, and a subclass's casts must match that
   * order one for one.
   */
  protected MigratedUserPhoneActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBackBaseBinding header, AppCompatImageView imageView,
      AppCompatImageView kfcStrip, TextInputLayout mobileNo, TextInputEditText mobileNumber,
      AppCompatButton sendOtp, TextView titleVerfyInfo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imageView = imageView;
    this.kfcStrip = kfcStrip;
    this.mobileNo = mobileNo;
    this.mobileNumber = mobileNumber;
    this.sendOtp = sendOtp;
    this.titleVerfyInfo2 = titleVerfyInfo2;
  }

  @NonNull
  public static MigratedUserPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MigratedUserPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated tree is also added to it.
    return ViewDataBinding.<MigratedUserPhoneActivityBinding>inflateInternal(inflater, R.layout.migrated_user_phone_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MigratedUserPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MigratedUserPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<MigratedUserPhoneActivityBinding>inflateInternal(inflater, R.layout.migrated_user_phone_activity, null, false, component);
  }

  public static MigratedUserPhoneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MigratedUserPhoneActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base lookup returns for this view under this layout id.
    return (MigratedUserPhoneActivityBinding)bind(component, view, R.layout.migrated_user_phone_activity);
  }
}
