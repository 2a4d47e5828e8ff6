/*
 * Wraps the order_at_in_store_kiosks_layout view tree in a ViewBinding that holds its
 * ConstraintLayout root and seven named children. Both inflate overloads end in bind, which looks
 * up each child by id under the root and builds the object only when all seven are found. The
 * first id that is not found stops the lookup and raises a NullPointerException naming that id's
 * resource. Unlike the data-binding classes beside it, this class has no variables, dirty flags or
 * rebinding; its fields are fixed at construction.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

public final class OrderAtInStoreKiosksLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llOrderViaKfcAppStep1;

  @NonNull
  public final LinearLayout llOrderViaKfcAppStep2;

  @NonNull
  public final LinearLayout llOrderViaKfcAppStep3;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOrderViaKfcApp;

  @NonNull
  public final TextView tvStep;

  /**
   * The constructor is private, so bind is the only way in, and bind passes only non-null views.
   */
  private OrderAtInStoreKiosksLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull LinearLayout llOrderViaKfcAppStep1,
      @NonNull LinearLayout llOrderViaKfcAppStep2, @NonNull LinearLayout llOrderViaKfcAppStep3,
      @NonNull TextView tvInfo, @NonNull TextView tvOrderViaKfcApp, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llOrderViaKfcAppStep1 = llOrderViaKfcAppStep1;
    this.llOrderViaKfcAppStep2 = llOrderViaKfcAppStep2;
    this.llOrderViaKfcAppStep3 = llOrderViaKfcAppStep3;
    this.tvInfo = tvInfo;
    this.tvOrderViaKfcApp = tvOrderViaKfcApp;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static OrderAtInStoreKiosksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAtInStoreKiosksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so bind gets the new root itself;
    // inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.order_at_in_store_kiosks_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAtInStoreKiosksLayoutBinding bind(@NonNull View rootView) {
    int id;
    // missingId is a block label. A break leaves the block with id still holding the lookup that
    // failed, and the String named missingId below is a separate variable.
    missingId: {
      // The checks run in this order, so when several views are absent the error names the first
      // one, starting with iv_img.
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_order_via_kfc_app_step_1;
      LinearLayout llOrderViaKfcAppStep1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderViaKfcAppStep1 == null) {
        break missingId;
      }

      id = R.id.ll_order_via_kfc_app_step_2;
      LinearLayout llOrderViaKfcAppStep2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderViaKfcAppStep2 == null) {
        break missingId;
      }

      id = R.id.ll_order_via_kfc_app_step_3;
      LinearLayout llOrderViaKfcAppStep3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderViaKfcAppStep3 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_via_kfc_app;
      TextView tvOrderViaKfcApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderViaKfcApp == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, because this cast throws ClassCastException
      // otherwise.
      return new OrderAtInStoreKiosksLayoutBinding((ConstraintLayout) rootView, ivImg,
          llOrderViaKfcAppStep1, llOrderViaKfcAppStep2, llOrderViaKfcAppStep3, tvInfo,
          tvOrderViaKfcApp, tvStep);
    }
    // This line is reached only after a break; getResourceName turns the failing id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
