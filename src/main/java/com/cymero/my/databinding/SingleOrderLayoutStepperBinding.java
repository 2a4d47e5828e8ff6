/*
 * Declares the data-binding contract for the single_order_layout_stepper layout: typed final
 * fields for its views plus steps, the StepperForHomeStatusBinding of an included layout. Every
 * inflate and bind factory resolves through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.single_order_layout_stepper. Those return the concrete
 * subclass that assigns these fields. No variable or view model is declared, so content is set by
 * writing to the views directly.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class SingleOrderLayoutStepperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView status;

  /**
   * steps is a binding object rather than a View; per the include table in the Impl class, its
   * layout sits inside stepsStepRelative.
   */
  @NonNull
  public final StepperForHomeStatusBinding steps;

  @NonNull
  public final CardView stepsStep;

  @NonNull
  public final RelativeLayout stepsStepRelative;

  @NonNull
  public final TextView time;

  protected SingleOrderLayoutStepperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView orderType, TextView status,
      StepperForHomeStatusBinding steps, CardView stepsStep, RelativeLayout stepsStepRelative,
      TextView time) {
    // _localFieldCount sizes the base class's tracking of observable fields; the view arguments
    // are stored unchecked.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.orderType = orderType;
    this.status = status;
    this.steps = steps;
    this.stepsStep = stepsStep;
    this.stepsStepRelative = stepsStepRelative;
    this.time = time;
  }

  @NonNull
  public static SingleOrderLayoutStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was set process-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleOrderLayoutStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleOrderLayoutStepperBinding>inflateInternal(inflater, R.layout.single_order_layout_stepper, root, attachToRoot, component);
  }

  @NonNull
  public static SingleOrderLayoutStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleOrderLayoutStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<SingleOrderLayoutStepperBinding>inflateInternal(inflater, R.layout.single_order_layout_stepper, null, false, component);
  }

  public static SingleOrderLayoutStepperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleOrderLayoutStepperBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SingleOrderLayoutStepperBinding)bind(component, view, R.layout.single_order_layout_stepper);
  }
}
