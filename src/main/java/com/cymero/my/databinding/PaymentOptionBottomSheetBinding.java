/*
 * Exposes the views of the payment_option_bottom_sheet layout, which are a close icon, a header, a
 * RecyclerView and a continue button inside a ConstraintLayout, through final fields. Instances
 * come only from the static factories. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.payment_option_bottom_sheet. The bind overloads
 * funnel into ViewDataBinding.bind with the same id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The subclass that locates the views supplies them to the
 * constructor in a fixed argument order.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymero.my.R;

public abstract class PaymentOptionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatImageView ivCloseSheet;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Arguments arrive in the order continueButton, header, ivCloseSheet, recycler, rootLayout.
   * Swapping two views of the same type here would compile and silently mis-wire the fields.
   */
  protected PaymentOptionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton continueButton, TextView header,
      AppCompatImageView ivCloseSheet, RecyclerView recycler, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.header = header;
    this.ivCloseSheet = ivCloseSheet;
    this.recycler = recycler;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static PaymentOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set through DataBindingUtil.setDefaultComponent
    // reaches the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned is the one the data binding mapper creates for this layout id. If
    // attachToRoot is true, root must be the container that receives the inflated tree.
    return ViewDataBinding.<PaymentOptionBottomSheetBinding>inflateInternal(inflater, R.layout.payment_option_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The root's layout params are then not
    // resolved against any container.
    return ViewDataBinding.<PaymentOptionBottomSheetBinding>inflateInternal(inflater, R.layout.payment_option_bottom_sheet, null, false, component);
  }

  public static PaymentOptionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentOptionBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires a view inflated from payment_option_bottom_sheet. A view from another layout can
    // yield a binding of another type, and the cast then fails.
    return (PaymentOptionBottomSheetBinding)bind(component, view, R.layout.payment_option_bottom_sheet);
  }
}
