/*
 * Declares the data-binding type for the non_localized_bf_time layout, giving typed access to an
 * OK button, an AppCompatTextView named termCondTitle, and title and description text views.
 * Creation goes through static factories: the inflate forms inflate R.layout.non_localized_bf_time
 * and the bind forms wrap an existing view. The forms without a component parameter pass
 * DataBindingUtil's default component to their deprecated counterparts.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class NonLocalizedBfTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatTextView termCondTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stores the four views handed in by the subclass; _bindingComponent and _localFieldCount go
   * unchanged to ViewDataBinding.
   */
  protected NonLocalizedBfTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, AppCompatTextView termCondTitle, TextView textViewDescription,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.termCondTitle = termCondTitle;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static NonLocalizedBfTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NonLocalizedBfTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this class's layout into parent as attachToParent directs and
    // returns the binding that data binding creates for it.
    return ViewDataBinding.<NonLocalizedBfTimeBinding>inflateInternal(inflater, R.layout.non_localized_bf_time, parent, attachToParent, component);
  }

  @NonNull
  public static NonLocalizedBfTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NonLocalizedBfTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NonLocalizedBfTimeBinding>inflateInternal(inflater, R.layout.non_localized_bf_time, null, false, component);
  }

  @NonNull
  public static NonLocalizedBfTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NonLocalizedBfTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to create for the view, and the cast then
    // narrows the result to this type.
    return (NonLocalizedBfTimeBinding)bind(component, view, R.layout.non_localized_bf_time);
  }
}
