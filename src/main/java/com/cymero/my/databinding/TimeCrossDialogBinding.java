/*
 * Abstract binding for the time_cross_dialog layout, exposing its continue button and text view as
 * final fields set once by the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.time_cross_dialog, and every bind overload ends in
 * ViewDataBinding.bind. Callers that pass no component get DataBindingUtil's default one, and
 * TimeCrossDialogBindingImpl supplies the mapped views.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cymero.my.R;

public abstract class TimeCrossDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextView textContent;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 0.
   */
  protected TimeCrossDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton continueButton,
      TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.textContent = textContent;
  }

  @NonNull
  public static TimeCrossDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeCrossDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimeCrossDialogBinding>inflateInternal(inflater, R.layout.time_cross_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TimeCrossDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeCrossDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<TimeCrossDialogBinding>inflateInternal(inflater, R.layout.time_cross_dialog, null, false, component);
  }

  public static TimeCrossDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeCrossDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from time_cross_dialog, because bind picks
    // the binding class by that layout id.
    return (TimeCrossDialogBinding)bind(component, view, R.layout.time_cross_dialog);
  }
}
