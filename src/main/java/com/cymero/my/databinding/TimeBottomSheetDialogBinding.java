/*
 * Declares the eight views of the time bottom sheet dialog, together with the factory methods for
 * R.layout.time_bottom_sheet_dialog. The views are a continue button, date and time spinners, two
 * ConstraintLayouts, message and title text views, and a progress bar. Callers use inflate for a
 * new view tree or bind for a tree already inflated. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated ones that take a component. A
 * subclass constructor supplies the views in the argument order shown.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cymero.my.R;

public abstract class TimeBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatSpinner date;

  /**
   * dateTimeDialog and rootLayout are both ConstraintLayout fields, so they are told apart only by
   * name, not by type.
   */
  @NonNull
  public final ConstraintLayout dateTimeDialog;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatSpinner time;

  @NonNull
  public final TextView title;

  protected TimeBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton continueButton,
      AppCompatSpinner date,
      ConstraintLayout dateTimeDialog,
      TextView message,
      ProgressBar progress,
      ConstraintLayout rootLayout,
      AppCompatSpinner time,
      TextView title) {
    // The superclass is built first, then each final field is set once from the supplied view.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.date = date;
    this.dateTimeDialog = dateTimeDialog;
    this.message = message;
    this.progress = progress;
    this.rootLayout = rootLayout;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static TimeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the one without a parent build
    // the binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimeBottomSheetDialogBinding>inflateInternal(inflater, R.layout.time_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TimeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimeBottomSheetDialogBinding>inflateInternal(inflater, R.layout.time_bottom_sheet_dialog, null, false, component);
  }

  public static TimeBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is time_bottom_sheet_dialog, the layout id passed to
    // ViewDataBinding's bind.
    return (TimeBottomSheetDialogBinding)bind(component, view, R.layout.time_bottom_sheet_dialog);
  }
}
