/*
 * Binds a layout whose root ConstraintLayout holds a nested ConstraintLayout, two ImageViews and
 * three TextViews, exposing each as a final field. inflate produces the tree from
 * R.layout.dummy_layout and passes it to bind. bind looks up the six children in a fixed order and
 * either returns a binding with all of them or throws for the first id it cannot find.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

public final class DummyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaymentMethod;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivPaymentInfoArrow;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvRequiredPaymentMethod;

  private DummyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentMethod, @NonNull ImageView ivPayment,
      @NonNull ImageView ivPaymentInfoArrow, @NonNull TextView paymentMethod,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvRequiredPaymentMethod) {
    this.rootView = rootView;
    this.clPaymentMethod = clPaymentMethod;
    this.ivPayment = ivPayment;
    this.ivPaymentInfoArrow = ivPaymentInfoArrow;
    this.paymentMethod = paymentMethod;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRequiredPaymentMethod = tvRequiredPaymentMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dummy_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first miss. For example, if iv_payment is
    // missing, the four ids after it are not searched and the message names iv_payment.
    missingId: {
      id = R.id.cl_payment_method;
      // findChildViewById searches beneath rootView, so this nested layout is a separate view from
      // the root even though both are ConstraintLayouts.
      ConstraintLayout clPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentMethod == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.iv_payment_info_arrow;
      ImageView ivPaymentInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentInfoArrow == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_required_payment_method;
      TextView tvRequiredPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredPaymentMethod == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DummyLayoutBinding((ConstraintLayout) rootView, clPaymentMethod, ivPayment,
          ivPaymentInfoArrow, paymentMethod, tvPaymentMethod, tvRequiredPaymentMethod);
    }
    // The resource name gives the readable package:type/entry form of the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
