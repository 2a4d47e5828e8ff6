/*
 * Gives typed access to the two views of the on_boarding_item layout, an image and a progress bar.
 * It also provides the static entry points that create a binding for that layout or attach one to
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.on_boarding_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and bind(view) attaches to a tree that already exists. No
 * bindable variables are declared, so the two view fields are the only thing the binding offers.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class OnBoardingItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageSlide;

  @NonNull
  public final ProgressBar progress;

  /**
   * Views arrive positionally from the subclass and are stored unchanged; _localFieldCount goes to
   * the base class.
   */
  protected OnBoardingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageSlide, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlide = imageSlide;
    this.progress = progress;
  }

  @NonNull
  public static OnBoardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnBoardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout params.
    return ViewDataBinding.<OnBoardingItemBinding>inflateInternal(inflater, R.layout.on_boarding_item, root, attachToRoot, component);
  }

  @NonNull
  public static OnBoardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnBoardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached.
    return ViewDataBinding.<OnBoardingItemBinding>inflateInternal(inflater, R.layout.on_boarding_item, null, false, component);
  }

  public static OnBoardingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnBoardingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's binding for a view tree built from on_boarding_item to this type.
    return (OnBoardingItemBinding)bind(component, view, R.layout.on_boarding_item);
  }
}
