/*
 * Abstract binding for the app_bar_main layout, exposing its filter icon, filter count text and
 * toolbar as final fields. Static inflate overloads either inflate the layout fresh, attached or
 * detached, or bind an existing view. Each convenience overload fills in the default binding
 * component and delegates to a deprecated overload that calls into ViewDataBinding with
 * R.layout.app_bar_main.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cymero.my.R;

public abstract class AppBarMainBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null after that, as the annotation promises.
   */
  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final AppCompatTextView filterCountMain;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass finds and casts the views, then passes them here in this parameter order.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView filter,
      AppCompatTextView filterCountMain,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.filterCountMain = filterCountMain;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached, without parent-derived layout
    // parameters.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    // Binds a view already inflated elsewhere, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from app_bar_main, since the binding is looked up by that
    // layout id.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
