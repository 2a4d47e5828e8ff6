/*
 * Gives typed access to the stepper_layout layout. Its fields are four stage images, a text view
 * for each stage, one connector view and the CoordinatorLayout root, all fixed at construction.
 * Instances come from the inflate overloads, which inflate the layout, or from bind, which
 * attaches to a view inflated earlier. Each path ends in ViewDataBinding with
 * R.layout.stepper_layout, which picks the concrete binding class. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

@SuppressWarnings("deprecation")
public abstract class StepperLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView stageFour;

  @NonNull
  public final TextView stageFourText;

  @NonNull
  public final ImageView stageOne;

  @NonNull
  public final TextView stageOneText;

  @NonNull
  public final ImageView stageThree;

  @NonNull
  public final TextView stageThreeText;

  @NonNull
  public final ImageView stageTwo;

  @NonNull
  public final TextView stageTwoText;

  @NonNull
  public final CoordinatorLayout stepperParent;

  @NonNull
  public final View view3;

  /**
   * The subclass finds every view and passes it in. Argument order decides which view lands in
   * which field, so this signature and the subclass's call must change together. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected StepperLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView stageFour, TextView stageFourText, ImageView stageOne, TextView stageOneText,
      ImageView stageThree, TextView stageThreeText, ImageView stageTwo, TextView stageTwoText,
      CoordinatorLayout stepperParent, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stageFour = stageFour;
    this.stageFourText = stageFourText;
    this.stageOne = stageOne;
    this.stageOneText = stageOneText;
    this.stageThree = stageThree;
    this.stageThreeText = stageThreeText;
    this.stageTwo = stageTwo;
    this.stageTwoText = stageTwoText;
    this.stepperParent = stepperParent;
    this.view3 = view3;
  }

  @NonNull
  public static StepperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; when attachToRoot is true, the inflated view is also added to
    // root.
    return ViewDataBinding.<StepperLayoutBinding>inflateInternal(inflater, R.layout.stepper_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StepperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent-derived layout params and is not
    // attached anywhere.
    return ViewDataBinding.<StepperLayoutBinding>inflateInternal(inflater, R.layout.stepper_layout, null, false, component);
  }

  public static StepperLayoutBinding bind(@NonNull View view) {
    // view must be the root view of an inflated stepper_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepperLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id rather than by class; the ViewDataBinding that comes back is narrowed
    // here.
    return (StepperLayoutBinding)bind(component, view, R.layout.stepper_layout);
  }
}
