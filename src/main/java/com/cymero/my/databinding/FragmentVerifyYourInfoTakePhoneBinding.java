/*
 * Declares the typed view holder for the layout R.layout.fragment_verify_your_info_take_phone. It
 * exposes each view that layout needs in code as a final non-null field and keeps the view model
 * variable, while the concrete subclass pushes values into the views. Callers get an instance from
 * an inflate overload, which builds the views from the layout, or from bind, which wraps a view
 * already inflated from that layout. The overloads without a component argument forward
 * DataBindingUtil's default component to their deprecated counterparts. After that, setViewModel
 * supplies the data the subclass binds.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymero.my.R;
import com.cymero.my.viewmodals.VerifyYourInfoTakePhoneViewModel;

/**
 * Subclasses must implement setViewModel; the field views are fixed at construction and never
 * reassigned.
 */
public abstract class FragmentVerifyYourInfoTakePhoneBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView kfcStrip;

  @NonNull
  public final LinearLayout linearErrorGoogleRecaptcha;

  @NonNull
  public final TextInputLayout mobileNo;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton sendOtp;

  @NonNull
  public final TextView titleVerfyInfo2;

  @NonNull
  public final TextView tvDescRecaptcha;

  /**
   * In the shown code only the subclass's setViewModel writes this, so getViewModel returns null
   * until that first call.
   */
  @Bindable
  protected VerifyYourInfoTakePhoneViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will watch; the
   * view arguments arrive already resolved from the mapped view array.
   */
  protected FragmentVerifyYourInfoTakePhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBackBaseBinding header, AppCompatImageView imageView,
      AppCompatImageView kfcStrip, LinearLayout linearErrorGoogleRecaptcha,
      TextInputLayout mobileNo, TextInputEditText mobileNumber, ConstraintLayout rootLayout,
      AppCompatButton sendOtp, TextView titleVerfyInfo2, TextView tvDescRecaptcha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imageView = imageView;
    this.kfcStrip = kfcStrip;
    this.linearErrorGoogleRecaptcha = linearErrorGoogleRecaptcha;
    this.mobileNo = mobileNo;
    this.mobileNumber = mobileNumber;
    this.rootLayout = rootLayout;
    this.sendOtp = sendOtp;
    this.titleVerfyInfo2 = titleVerfyInfo2;
    this.tvDescRecaptcha = tvDescRecaptcha;
  }

  public abstract void setViewModel(@Nullable VerifyYourInfoTakePhoneViewModel viewModel);

  @Nullable
  public VerifyYourInfoTakePhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyYourInfoTakePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyYourInfoTakePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns the binding created for it; with
    // attachToRoot false the parent only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentVerifyYourInfoTakePhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_your_info_take_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyYourInfoTakePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyYourInfoTakePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the root view comes back detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentVerifyYourInfoTakePhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_your_info_take_phone, null, false, component);
  }

  public static FragmentVerifyYourInfoTakePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyYourInfoTakePhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the base class bind resolves
    // the binding by this layout id.
    return (FragmentVerifyYourInfoTakePhoneBinding)bind(component, view, R.layout.fragment_verify_your_info_take_phone);
  }
}
