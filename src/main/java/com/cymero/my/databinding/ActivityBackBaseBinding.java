/*
 * Holds typed references to the views of R.layout.activity_back_base: an AppBarLayout, a Toolbar,
 * a back-button image, a title image and a title TextView, with a CoordinatorLayout as the root.
 * Callers get an instance from one of the static inflate overloads, which build a new view tree,
 * or from bind, which wraps a tree that already exists. Each non-deprecated overload fills in
 * DataBindingUtil's default component and delegates to its deprecated twin, and the twin hands the
 * layout id to ViewDataBinding. The class is abstract; the data binding library provides the
 * concrete subclass, which passes the views it finds to the protected constructor.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.cymero.my.R;

public abstract class ActivityBackBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageBackButton;

  @NonNull
  public final ImageView imageScreenTitle;

  @NonNull
  public final TextView textScreenTitle;

  /**
   * androidx.appcompat Toolbar, the type AppCompatActivity.setSupportActionBar accepts if this
   * toolbar is to act as the activity's action bar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout topView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
   * from it; this class declares no bindable variables of its own.
   */
  protected ActivityBackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView imageBackButton, ImageView imageScreenTitle,
      TextView textScreenTitle, Toolbar toolbar, CoordinatorLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imageBackButton = imageBackButton;
    this.imageScreenTitle = imageScreenTitle;
    this.textScreenTitle = textScreenTitle;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  /**
   * Use when a parent is at hand: with attachToRoot false the parent only supplies layout
   * parameters, and with true the inflated tree is also added to it.
   */
  @NonNull
  public static ActivityBackBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBackBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_back_base and returns the binding the library maps to that
    // layout id, typed as this class.
    return ViewDataBinding.<ActivityBackBaseBinding>inflateInternal(inflater, R.layout.activity_back_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view has no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBackBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackBaseBinding>inflateInternal(inflater, R.layout.activity_back_base, null, false, component);
  }

  @NonNull
  public static ActivityBackBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBackBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_back_base tree; the cast relies on the
    // library returning the binding registered for that layout id.
    return (ActivityBackBaseBinding)bind(component, view, R.layout.activity_back_base);
  }
}
