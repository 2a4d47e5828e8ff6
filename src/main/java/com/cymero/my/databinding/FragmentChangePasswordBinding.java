/*
 * Declares the typed view fields and the view model slot for a change-password screen, along with
 * the static entry points that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout resource, and every bind overload ends in
 * ViewDataBinding.bind. The concrete subclass chosen for that layout supplies the views through
 * the protected constructor. The view model lives in mViewModel; setting it is left to the
 * subclass, and reading it goes through getViewModel.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cymero.my.viewmodals.ChangePasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymero.my.R;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton changePassButton;

  @NonNull
  public final TextInputLayout confNewPassInputLayout;

  @NonNull
  public final TextInputEditText confNewPassText;

  @NonNull
  public final TextInputLayout currentPassInputLayout;

  @NonNull
  public final TextInputEditText currentPassText;

  @NonNull
  public final TextView forgotPassword;

  /**
   * An included layout, held as its own binding rather than as a plain view.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final TextInputLayout newPassInputLayout;

  @NonNull
  public final TextInputEditText newPassText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton changePassButton,
      TextInputLayout confNewPassInputLayout,
      TextInputEditText confNewPassText,
      TextInputLayout currentPassInputLayout,
      TextInputEditText currentPassText,
      TextView forgotPassword,
      ActivityBackBaseBinding header,
      NestedScrollView nested,
      TextInputLayout newPassInputLayout,
      TextInputEditText newPassText,
      ConstraintLayout rootLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassButton = changePassButton;
    this.confNewPassInputLayout = confNewPassInputLayout;
    this.confNewPassText = confNewPassText;
    this.currentPassInputLayout = currentPassInputLayout;
    this.currentPassText = currentPassText;
    this.forgotPassword = forgotPassword;
    this.header = header;
    this.nested = nested;
    this.newPassInputLayout = newPassInputLayout;
    this.newPassText = newPassText;
    this.rootLayout = rootLayout;
  }

  /**
   * Implemented by the concrete binding for this layout.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is inflated detached and without parent layout params.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes a view already inflated from this layout; the cast assumes the binding found for it is
    // of this type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
