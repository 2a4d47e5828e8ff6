/*
 * Gives typed access to the views of the fragment_verify_mobile_with_otp layout and holds a
 * bindable view model slot. The included header is exposed as its own binding,
 * ActivityBackBaseBinding, not as a plain View. The static inflate overloads build a new view tree
 * from the layout resource. The bind overloads attach to a tree that is already inflated.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. The concrete subclass fills the final fields through the protected constructor and
 * implements setViewModel, and getViewModel reads back what that setter stored.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cymero.my.viewmodals.VerifyYourMobileWithOtpViewModel;
import com.goodiebag.pinview.Pinview;
import com.cymero.my.R;

public abstract class FragmentVerifyMobileWithOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtFocus;

  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final Pinview otpView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView timer;

  @NonNull
  public final TextView titleNotYourNo;

  @NonNull
  public final AppCompatButton verifyAndProceed;

  /**
   * Written only through the subclass's setViewModel; stays null until then, and getViewModel then
   * returns null.
   */
  @Bindable
  protected VerifyYourMobileWithOtpViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * subclass passes 1, for the header.
   */
  protected FragmentVerifyMobileWithOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtFocus,
      ActivityBackBaseBinding header,
      Pinview otpView,
      ConstraintLayout rootLayout,
      AppCompatTextView timer,
      TextView titleNotYourNo,
      AppCompatButton verifyAndProceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFocus = edtFocus;
    this.header = header;
    this.otpView = otpView;
    this.rootLayout = rootLayout;
    this.timer = timer;
    this.titleNotYourNo = titleNotYourNo;
    this.verifyAndProceed = verifyAndProceed;
  }

  public abstract void setViewModel(@Nullable VerifyYourMobileWithOtpViewModel viewModel);

  @Nullable
  public VerifyYourMobileWithOtpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyMobileWithOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyMobileWithOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_verify_mobile_with_otp and returns its binding;
    // with attachToRoot true the new tree is added to root, otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentVerifyMobileWithOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_mobile_with_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyMobileWithOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyMobileWithOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the returned tree is detached and the caller must
    // add binding.getRoot() to a parent.
    return ViewDataBinding.<FragmentVerifyMobileWithOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_mobile_with_otp, null, false, component);
  }

  public static FragmentVerifyMobileWithOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyMobileWithOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding found for this layout id is of this type, so view must
    // come from fragment_verify_mobile_with_otp.
    return (FragmentVerifyMobileWithOtpBinding)bind(component, view, R.layout.fragment_verify_mobile_with_otp);
  }
}
