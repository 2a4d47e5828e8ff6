/*
 * Abstract data-binding base for the profile_activity layout. It keeps final references to the
 * form's input layouts, edit texts, check boxes, labels and save button, plus the nested header
 * binding and the root LinearLayout. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.profile_activity, and the data-binding
 * library builds the concrete instance returned. The overloads without a component only fill in
 * DataBindingUtil's default component and delegate to the deprecated ones that take it explicitly.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymero.my.R;

public abstract class ProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deleteAccount;

  @NonNull
  public final TextInputLayout dob;

  @NonNull
  public final TextView dobText;

  @NonNull
  public final TextInputLayout editTextEmail;

  @NonNull
  public final TextInputLayout editTextFirstName;

  @NonNull
  public final TextInputLayout editTextPhoneNo;

  @NonNull
  public final TextInputLayout editTextSurName;

  @NonNull
  public final TextInputEditText edtDob;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText firstName;

  /**
   * header holds the nested binding of an included layout rather than a View, so its views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final AppCompatCheckBox kfcNotification;

  @NonNull
  public final TextView needToChange;

  @NonNull
  public final TextInputEditText phoneNo;

  @NonNull
  public final AppCompatCheckBox promotions;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final TextInputEditText surname;

  @NonNull
  public final TextView tvDobInstruction;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView voucherText;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. Every view
   * arrives already resolved by the caller, so this constructor does no lookup and no null checks.
   */
  protected ProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView deleteAccount, TextInputLayout dob, TextView dobText,
      TextInputLayout editTextEmail, TextInputLayout editTextFirstName,
      TextInputLayout editTextPhoneNo, TextInputLayout editTextSurName, TextInputEditText edtDob,
      TextInputEditText email, TextInputEditText firstName, ActivityBackBaseBinding header,
      AppCompatCheckBox kfcNotification, TextView needToChange, TextInputEditText phoneNo,
      AppCompatCheckBox promotions, LinearLayout rootLayout, AppCompatButton save,
      TextInputEditText surname, TextView tvDobInstruction, TextView userName,
      TextView voucherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccount = deleteAccount;
    this.dob = dob;
    this.dobText = dobText;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextPhoneNo = editTextPhoneNo;
    this.editTextSurName = editTextSurName;
    this.edtDob = edtDob;
    this.email = email;
    this.firstName = firstName;
    this.header = header;
    this.kfcNotification = kfcNotification;
    this.needToChange = needToChange;
    this.phoneNo = phoneNo;
    this.promotions = promotions;
    this.rootLayout = rootLayout;
    this.save = save;
    this.surname = surname;
    this.tvDobInstruction = tvDobInstruction;
    this.userName = userName;
    this.voucherText = voucherText;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.profile_activity into root, attaching only when attachToRoot
    // is true, and returns the binding it creates for that layout.
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, null, false, component);
  }

  @NonNull
  public static ProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library to bind the existing tree as R.layout.profile_activity; the cast narrows
    // the returned ViewDataBinding to this type.
    return (ProfileActivityBinding)bind(component, view, R.layout.profile_activity);
  }
}
