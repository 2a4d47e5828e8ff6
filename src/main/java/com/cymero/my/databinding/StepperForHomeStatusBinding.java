/*
 * Wraps the stepper_for_home_status layout as a typed binding whose final fields are its four
 * stage images, three connector views and the CoordinatorLayout root. An instance comes from one
 * of two routes. The inflate overloads inflate the layout. The bind overloads attach to a view
 * that was inflated earlier. Both routes end in ViewDataBinding with
 * R.layout.stepper_for_home_status, which picks the concrete binding class for that layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

@SuppressWarnings("deprecation")
public abstract class StepperForHomeStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView stageFour;

  @NonNull
  public final ImageView stageOne;

  @NonNull
  public final ImageView stageThree;

  @NonNull
  public final ImageView stageTwo;

  @NonNull
  public final CoordinatorLayout stepperParent;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * The subclass has already found every view. The order of the arguments decides which view fills
   * which field. The base constructor keeps the component and root, and _localFieldCount sizes its
   * table of observed fields.
   */
  protected StepperForHomeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView stageFour, ImageView stageOne, ImageView stageThree, ImageView stageTwo,
      CoordinatorLayout stepperParent, View view3, View viewOne, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stageFour = stageFour;
    this.stageOne = stageOne;
    this.stageThree = stageThree;
    this.stageTwo = stageTwo;
    this.stepperParent = stepperParent;
    this.view3 = view3;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public static StepperForHomeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepperForHomeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument only fixes
    // the return type.
    return ViewDataBinding.<StepperForHomeStatusBinding>inflateInternal(inflater, R.layout.stepper_for_home_status, root, attachToRoot, component);
  }

  @NonNull
  public static StepperForHomeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepperForHomeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached and without
    // parent-derived layout params.
    return ViewDataBinding.<StepperForHomeStatusBinding>inflateInternal(inflater, R.layout.stepper_for_home_status, null, false, component);
  }

  public static StepperForHomeStatusBinding bind(@NonNull View view) {
    // view must be the root of an inflated stepper_for_home_status layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepperForHomeStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view; the cast narrows
    // the ViewDataBinding it returns.
    return (StepperForHomeStatusBinding)bind(component, view, R.layout.stepper_for_home_status);
  }
}
