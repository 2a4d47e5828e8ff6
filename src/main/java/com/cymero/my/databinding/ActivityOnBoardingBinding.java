/*
 * Holds typed references to the views of the activity_on_boarding layout and offers static ways to
 * inflate that layout or attach to a view that is already inflated. Each overload without a
 * component forwards to the matching one that takes DataBindingUtil's default component. Those
 * overloads pass R.layout.activity_on_boarding to ViewDataBinding's inflateInternal or bind. A
 * concrete subclass supplies the views to the protected constructor, so each field is set once and
 * then stays fixed.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cymero.my.R;

public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView navigation;

  @NonNull
  public final AppCompatImageView nextIcon;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatButton startOrderNow;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The view arguments
   * are positional, so a subclass must pass them in exactly this order.
   */
  protected ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView navigation, AppCompatImageView nextIcon, ViewPager pager,
      FrameLayout rootLayout, AppCompatButton startOrderNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.nextIcon = nextIcon;
    this.pager = pager;
    this.rootLayout = rootLayout;
    this.startOrderNow = startOrderNow;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding keeps a single path into inflateInternal. With attachToRoot true, the new tree is
    // added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, so the caller must add it to a
    // window or container itself.
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, null, false, component);
  }

  public static ActivityOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_on_boarding, because the lookup is keyed on
    // that layout id.
    return (ActivityOnBoardingBinding)bind(component, view, R.layout.activity_on_boarding);
  }
}
