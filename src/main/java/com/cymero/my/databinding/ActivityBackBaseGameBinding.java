/*
 * Holds typed references to the views of R.layout.activity_back_base_game: a back-button image, a
 * title TextView and a CoordinatorLayout root, with no toolbar or app bar fields. Instances are
 * created only through the static inflate and bind overloads. The plain overloads pass
 * DataBindingUtil's default component on to the deprecated Object-typed overloads, and those call
 * ViewDataBinding with this layout's id. The concrete subclass from the data binding library
 * stores the located views through the protected constructor.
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

public abstract class ActivityBackBaseGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBackButton;

  @NonNull
  public final TextView textScreenTitle;

  @NonNull
  public final CoordinatorLayout topView;

  /**
   * Stores the three views unchanged; the fields are final, so these references stay fixed for the
   * life of the binding.
   */
  protected ActivityBackBaseGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBackButton, TextView textScreenTitle, CoordinatorLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBackButton = imageBackButton;
    this.textScreenTitle = textScreenTitle;
    this.topView = topView;
  }

  /**
   * attachToRoot decides whether the new tree is added to root; root may be null, in which case no
   * layout parameters are applied.
   */
  @NonNull
  public static ActivityBackBaseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBackBaseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and subclass lookup both happen in inflateInternal, keyed by
    // R.layout.activity_back_base_game.
    return ViewDataBinding.<ActivityBackBaseGameBinding>inflateInternal(inflater, R.layout.activity_back_base_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackBaseGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBackBaseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the returned root detached; the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityBackBaseGameBinding>inflateInternal(inflater, R.layout.activity_back_base_game, null, false, component);
  }

  @NonNull
  public static ActivityBackBaseGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBackBaseGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating one; the view must come from
    // activity_back_base_game for the cast to this type to hold.
    return (ActivityBackBaseGameBinding)bind(component, view, R.layout.activity_back_base_game);
  }
}
