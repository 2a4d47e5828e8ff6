/*
 * Gives typed access to the views of R.layout.fragment_welcome_two, a layout with no data
 * variables: the root ConstraintLayout, a LinearLayout and two image views. Callers inflate it
 * through the inflate overloads or wrap an already inflated view with bind. The overloads without
 * a component supply DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal or the base class bind with this layout id.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

/**
 * Has no variable setters, so the fields are the whole public surface besides inflate and bind.
 */
public abstract class FragmentWelcomeTwoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView descOne;

  @NonNull
  public final LinearLayout msgShow1;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView titleOne;

  /**
   * Receives views resolved from the mapped array and keeps them in final fields; _localFieldCount
   * goes straight to the base class.
   */
  protected FragmentWelcomeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView descOne, LinearLayout msgShow1, ConstraintLayout rootLayout,
      AppCompatImageView titleOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descOne = descOne;
    this.msgShow1 = msgShow1;
    this.rootLayout = rootLayout;
    this.titleOne = titleOne;
  }

  @NonNull
  public static FragmentWelcomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Because attachToRoot is false here, root is used only for layout parameters and the view is
    // returned unattached.
    return ViewDataBinding.<FragmentWelcomeTwoBinding>inflateInternal(inflater, R.layout.fragment_welcome_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent at all, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentWelcomeTwoBinding>inflateInternal(inflater, R.layout.fragment_welcome_two, null, false, component);
  }

  public static FragmentWelcomeTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_welcome_two, whose layout id selects the
    // binding.
    return (FragmentWelcomeTwoBinding)bind(component, view, R.layout.fragment_welcome_two);
  }
}
