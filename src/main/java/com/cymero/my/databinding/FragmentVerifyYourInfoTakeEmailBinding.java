/*
 * Gives typed access to the views of the fragment_verify_your_info_take_email layout, including
 * the included header binding, and holds a bindable slot typed VerifyYourInfoTakePhoneViewModel.
 * The inflate overloads create a new tree from the layout resource, and the bind overloads wrap a
 * tree that is already inflated. Overloads without a component forward with DataBindingUtil's
 * default component. The concrete subclass fills the final fields through the protected
 * constructor and implements setViewModel.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cymero.my.viewmodals.VerifyYourInfoTakePhoneViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymero.my.R;

public abstract class FragmentVerifyYourInfoTakeEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailTxtInputLayout;

  /**
   * The included header layout as its own binding, so its views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns that value as is.
   */
  @Bindable
  protected VerifyYourInfoTakePhoneViewModel mViewModel;

  /**
   * Views must be passed in this order: btnProceed, email, emailTxtInputLayout, header,
   * rootLayout; the subclass passes the root slot last, not first.
   */
  protected FragmentVerifyYourInfoTakeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnProceed,
      TextInputEditText email,
      TextInputLayout emailTxtInputLayout,
      ActivityBackBaseBinding header,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.email = email;
    this.emailTxtInputLayout = emailTxtInputLayout;
    this.header = header;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable VerifyYourInfoTakePhoneViewModel viewModel);

  @Nullable
  public VerifyYourInfoTakePhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyYourInfoTakeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyYourInfoTakeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_verify_your_info_take_email; root is used as the parent only when
    // attachToRoot is true, otherwise just for layout parameters.
    return ViewDataBinding.<FragmentVerifyYourInfoTakeEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_your_info_take_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyYourInfoTakeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the detached two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyYourInfoTakeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the tree comes back unattached and the caller must add
    // getRoot() somewhere.
    return ViewDataBinding.<FragmentVerifyYourInfoTakeEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_your_info_take_email, null, false, component);
  }

  public static FragmentVerifyYourInfoTakeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyYourInfoTakeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_verify_your_info_take_email, so the
    // binding found for it is of this type.
    return (FragmentVerifyYourInfoTakeEmailBinding)bind(component, view, R.layout.fragment_verify_your_info_take_email);
  }
}
