/*
 * Declares the data-binding contract for the signup_fragment layout: typed final fields for the
 * views in it, a header field typed ActivityBackBaseBinding, and a bindable SignupViewModel slot.
 * Every static inflate and bind factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.signup_fragment. Those calls return a concrete subclass that
 * fills the fields through the protected constructor. Callers then hand over a view model with
 * setViewModel, which subclasses implement, and read it back with getViewModel.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymero.my.R;
import com.cymero.my.viewmodals.SignupViewModel;

public abstract class SignupFragmentBinding extends ViewDataBinding {
  /**
   * Field names do not track widget types: confirmPassword, dd, editTextEmail, editTextFirstName,
   * editTextPhoneNo, editTextSurName and edtPassword are TextInputLayouts, while
   * editTextConfirmPassword, editTextPassword, email, firstName, phoneNo, surname and edtDob are
   * TextInputEditTexts; go by the declared type when reading text or setting errors.
   */
  @NonNull
  public final TextInputLayout confirmPassword;

  @NonNull
  public final TextInputLayout dd;

  @NonNull
  public final TextInputEditText editTextConfirmPassword;

  @NonNull
  public final TextInputLayout editTextEmail;

  @NonNull
  public final TextInputLayout editTextFirstName;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputLayout editTextPhoneNo;

  @NonNull
  public final TextInputLayout editTextSurName;

  @NonNull
  public final TextInputEditText edtDob;

  @NonNull
  public final TextInputLayout edtPassword;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText etReferralCode;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final AppCompatImageView kfcStrip;

  @NonNull
  public final LinearLayout linearErrorGoogleRecaptcha;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final AppCompatCheckBox offers;

  @NonNull
  public final TextInputEditText phoneNo;

  @NonNull
  public final AppCompatTextView privacylabel;

  @NonNull
  public final AppCompatTextView privacyvalue;

  @NonNull
  public final AppCompatCheckBox recaptcha;

  @NonNull
  public final AppCompatTextView recaptchaErr;

  @NonNull
  public final AppCompatButton register;

  @NonNull
  public final RelativeLayout rlReferralCode;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText surname;

  @NonNull
  public final AppCompatTextView termConditionErr;

  @NonNull
  public final AppCompatTextView termlabel;

  @NonNull
  public final AppCompatTextView termvalue;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputLayout tilReferralCode;

  @NonNull
  public final AppCompatCheckBox trmcondition;

  @NonNull
  public final LinearLayout trmconditionll;

  @NonNull
  public final TextView tvDescRecaptcha;

  @NonNull
  public final TextView tvDobInstruction;

  @NonNull
  public final TextView tvRecaptchaDisclaimer;

  @Bindable
  protected SignupViewModel mViewModel;

  protected SignupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout confirmPassword, TextInputLayout dd,
      TextInputEditText editTextConfirmPassword, TextInputLayout editTextEmail,
      TextInputLayout editTextFirstName, TextInputEditText editTextPassword,
      TextInputLayout editTextPhoneNo, TextInputLayout editTextSurName, TextInputEditText edtDob,
      TextInputLayout edtPassword, TextInputEditText email, TextInputEditText etReferralCode,
      TextInputEditText firstName, ActivityBackBaseBinding header, AppCompatImageView kfcStrip,
      LinearLayout linearErrorGoogleRecaptcha, NestedScrollView nested, AppCompatCheckBox offers,
      TextInputEditText phoneNo, AppCompatTextView privacylabel, AppCompatTextView privacyvalue,
      AppCompatCheckBox recaptcha, AppCompatTextView recaptchaErr, AppCompatButton register,
      RelativeLayout rlReferralCode, ConstraintLayout rootLayout, TextInputEditText surname,
      AppCompatTextView termConditionErr, AppCompatTextView termlabel, AppCompatTextView termvalue,
      TextView textView, TextInputLayout tilReferralCode, AppCompatCheckBox trmcondition,
      LinearLayout trmconditionll, TextView tvDescRecaptcha, TextView tvDobInstruction,
      TextView tvRecaptchaDisclaimer) {
    // _localFieldCount tells the base class how many observable fields it tracks; the view
    // arguments are stored as given, with no null checks here.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.dd = dd;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextPassword = editTextPassword;
    this.editTextPhoneNo = editTextPhoneNo;
    this.editTextSurName = editTextSurName;
    this.edtDob = edtDob;
    this.edtPassword = edtPassword;
    this.email = email;
    this.etReferralCode = etReferralCode;
    this.firstName = firstName;
    this.header = header;
    this.kfcStrip = kfcStrip;
    this.linearErrorGoogleRecaptcha = linearErrorGoogleRecaptcha;
    this.nested = nested;
    this.offers = offers;
    this.phoneNo = phoneNo;
    this.privacylabel = privacylabel;
    this.privacyvalue = privacyvalue;
    this.recaptcha = recaptcha;
    this.recaptchaErr = recaptchaErr;
    this.register = register;
    this.rlReferralCode = rlReferralCode;
    this.rootLayout = rootLayout;
    this.surname = surname;
    this.termConditionErr = termConditionErr;
    this.termlabel = termlabel;
    this.termvalue = termvalue;
    this.textView = textView;
    this.tilReferralCode = tilReferralCode;
    this.trmcondition = trmcondition;
    this.trmconditionll = trmconditionll;
    this.tvDescRecaptcha = tvDescRecaptcha;
    this.tvDobInstruction = tvDobInstruction;
    this.tvRecaptchaDisclaimer = tvRecaptchaDisclaimer;
  }

  public abstract void setViewModel(@Nullable SignupViewModel viewModel);

  @Nullable
  public SignupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.signup_fragment and binds it in one step; with
    // attachToRoot true the inflated root is added to root.
    return ViewDataBinding.<SignupFragmentBinding>inflateInternal(inflater, R.layout.signup_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignupFragmentBinding>inflateInternal(inflater, R.layout.signup_fragment, null, false, component);
  }

  public static SignupFragmentBinding bind(@NonNull View view) {
    // view must be the root of an already inflated signup_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by R.layout.signup_fragment, which is what makes this
    // cast to SignupFragmentBinding hold.
    return (SignupFragmentBinding)bind(component, view, R.layout.signup_fragment);
  }
}
