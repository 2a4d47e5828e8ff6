/*
 * Declares the typed view fields and factory methods for the fragment_notification data-binding
 * layout, which includes a shared header, holds a WebView and has a ChangePasswordViewModel
 * variable. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_notification. Every bind overload goes through the ViewDataBinding lookup for
 * that same layout. The overloads that take no component pass DataBindingUtil's default component,
 * and a concrete subclass supplies setViewModel and the binding logic.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;
import com.cymero.my.viewmodals.ChangePasswordViewModel;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final WebView webView;

  /**
   * Backing store for getViewModel; only the subclass's setViewModel writes it, so it stays null
   * until that is called.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBackBaseBinding header, ConstraintLayout rootLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument overload does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, the same as passing a null root and false.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  /**
   * For a view already inflated from fragment_notification; the two-argument overload passes that
   * layout id so the lookup builds the binding for this layout.
   */
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
