/*
 * Exposes the continue button, the date and time spinners and the two text views of the
 * date_time_dialog_bottom_sheet layout through the data binding library. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to those that take
 * one. Inflating uses ViewDataBinding.inflateInternal, and binding an existing view uses
 * ViewDataBinding's lookup keyed by R.layout.date_time_dialog_bottom_sheet.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class DateTimeDialogBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatSpinner date;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatSpinner time;

  @NonNull
  public final TextView title;

  /**
   * The two spinners and three other views are stored once; their final fields keep the same
   * widget instances for the life of the binding.
   */
  protected DateTimeDialogBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton continueButton, AppCompatSpinner date,
      TextView description, AppCompatSpinner time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.date = date;
    this.description = description;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static DateTimeDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the sheet's view to root; false with a non-null root only uses root
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateTimeDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateTimeDialogBottomSheetBinding>inflateInternal(inflater, R.layout.date_time_dialog_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DateTimeDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateTimeDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false flag return a standalone view for the caller to place, for example
    // as a bottom sheet's content.
    return ViewDataBinding.<DateTimeDialogBottomSheetBinding>inflateInternal(inflater, R.layout.date_time_dialog_bottom_sheet, null, false, component);
  }

  public static DateTimeDialogBottomSheetBinding bind(@NonNull View view) {
    // Supplies the default component so callers avoid the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateTimeDialogBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of date_time_dialog_bottom_sheet, since the lookup is keyed by
    // that layout id before the result is cast.
    return (DateTimeDialogBottomSheetBinding)bind(component, view, R.layout.date_time_dialog_bottom_sheet);
  }
}
