/*
 * Exposes the two buttons and two text views of the coupon_self_collect layout through the data
 * binding library. The inflate and bind overloads fill in the default component when the caller
 * omits one. They then hand off to ViewDataBinding with R.layout.coupon_self_collect, which
 * produces the concrete CouponSelfCollectBindingImpl that calls this constructor.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cymero.my.R;

public abstract class CouponSelfCollectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * CouponSelfCollectBindingImpl fills these parameters from its bindings array in this order:
   * slot 4 to btnCancel, 3 to btnOk, 2 to textViewDescription and 1 to textViewTitle. Reordering
   * the parameters would bind the wrong views.
   */
  protected CouponSelfCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnOk, TextView textViewDescription,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static CouponSelfCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false with a non-null root only borrows
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponSelfCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponSelfCollectBinding>inflateInternal(inflater, R.layout.coupon_self_collect, root, attachToRoot, component);
  }

  @NonNull
  public static CouponSelfCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponSelfCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false flag return a detached view that the caller must attach.
    return ViewDataBinding.<CouponSelfCollectBinding>inflateInternal(inflater, R.layout.coupon_self_collect, null, false, component);
  }

  public static CouponSelfCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponSelfCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of coupon_self_collect, since the lookup is keyed by
    // that layout id before the cast.
    return (CouponSelfCollectBinding)bind(component, view, R.layout.coupon_self_collect);
  }
}
