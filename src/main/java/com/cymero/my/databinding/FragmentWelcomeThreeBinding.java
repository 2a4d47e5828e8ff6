/*
 * Exposes the views of R.layout.fragment_welcome_three as final fields: the root ConstraintLayout,
 * a LinearLayout and two image views, with no data variables. The inflate overloads create the
 * views from the layout, and bind wraps an existing view from it. The overloads without a
 * component argument delegate with DataBindingUtil's default component to the deprecated ones,
 * which call inflateInternal or the base class bind.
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
 * Declares no variables, so instances serve only as typed access to the views.
 */
public abstract class FragmentWelcomeThreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView descTwo;

  @NonNull
  public final LinearLayout msgShow2;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView titleTwo;

  /**
   * The subclass passes 0 as _localFieldCount since it observes nothing; the views are stored as
   * given.
   */
  protected FragmentWelcomeThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView descTwo, LinearLayout msgShow2, ConstraintLayout rootLayout,
      AppCompatImageView titleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTwo = descTwo;
    this.msgShow2 = msgShow2;
    this.rootLayout = rootLayout;
    this.titleTwo = titleTwo;
  }

  @NonNull
  public static FragmentWelcomeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root lends only layout parameters and does not receive the view.
    return ViewDataBinding.<FragmentWelcomeThreeBinding>inflateInternal(inflater, R.layout.fragment_welcome_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, and adding its root view is left to the caller.
    return ViewDataBinding.<FragmentWelcomeThreeBinding>inflateInternal(inflater, R.layout.fragment_welcome_three, null, false, component);
  }

  public static FragmentWelcomeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_welcome_three, since the lookup is keyed by
    // that layout id.
    return (FragmentWelcomeThreeBinding)bind(component, view, R.layout.fragment_welcome_three);
  }
}
