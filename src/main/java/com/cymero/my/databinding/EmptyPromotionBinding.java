/*
 * Declares the public view fields of the empty_promotion layout and the static entry points that
 * produce an instance; EmptyPromotionBindingImpl is the concrete class that fills the fields.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.empty_promotion. It uses either the default binding component or one the caller
 * supplies. The non-deprecated forms fetch DataBindingUtil.getDefaultComponent and forward to
 * their deprecated counterparts.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class EmptyPromotionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintPromoEmpty;

  @NonNull
  public final AppCompatButton goBack;

  @NonNull
  public final AppCompatImageView imgOne;

  @NonNull
  public final AppCompatTextView txtOne;

  @NonNull
  public final AppCompatTextView txtTwo;

  /**
   * Subclasses must pass the views in exactly this order; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected EmptyPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintPromoEmpty, AppCompatButton goBack, AppCompatImageView imgOne,
      AppCompatTextView txtOne, AppCompatTextView txtTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintPromoEmpty = constraintPromoEmpty;
    this.goBack = goBack;
    this.imgOne = imgOne;
    this.txtOne = txtOne;
    this.txtTwo = txtTwo;
  }

  @NonNull
  public static EmptyPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<EmptyPromotionBinding>inflateInternal(inflater, R.layout.empty_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<EmptyPromotionBinding>inflateInternal(inflater, R.layout.empty_promotion, null, false, component);
  }

  public static EmptyPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from empty_promotion, since the binding is looked up by
    // that layout id.
    return (EmptyPromotionBinding)bind(component, view, R.layout.empty_promotion);
  }
}
