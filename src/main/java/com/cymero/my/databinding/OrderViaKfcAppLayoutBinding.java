/*
 * Looks up and holds the views of a plain view-binding layout with a ConstraintLayout root, an
 * image, three step rows and three text views. inflate always inflates detached and then
 * optionally adds the root to parent, and bind resolves each child id one after another. If any
 * lookup fails, bind stops at the first missing id and throws with that id's resource name, so a
 * built instance always has every field non-null.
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

/**
 * Unlike the data binding classes, this keeps no dirty flags or component and does nothing after
 * construction.
 */
public final class OrderViaKfcAppLayoutBinding implements ViewBinding {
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
   * Private so instances come only from bind, which guarantees that each argument was found.
   */
  private OrderViaKfcAppLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llOrderViaKfcAppStep1, @NonNull LinearLayout llOrderViaKfcAppStep2,
      @NonNull LinearLayout llOrderViaKfcAppStep3, @NonNull TextView tvInfo,
      @NonNull TextView tvOrderViaKfcApp, @NonNull TextView tvStep) {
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
    // Returns the layout's own root, never the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static OrderViaKfcAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViaKfcAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than parent and bind receives the right tree.
    View root = inflater.inflate(R.layout.order_via_kfc_app_layout, parent, false);
    // parent must be non-null when attachToParent is true, since it is then used to add the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderViaKfcAppLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup leaves this labeled block early and skips the constructor; for example,
    // if tv_info is absent, id stays R.id.tv_info and the four lookups after it never run.
    missingId: {
      id = R.id.iv_img;
      // Searches only among rootView's descendants, by id.
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_order_via_kfc_app_step_1;
      LinearLayout llOrderViaKfcAppStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llOrderViaKfcAppStep1 == null) {
        break missingId;
      }

      id = R.id.ll_order_via_kfc_app_step_2;
      LinearLayout llOrderViaKfcAppStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llOrderViaKfcAppStep2 == null) {
        break missingId;
      }

      id = R.id.ll_order_via_kfc_app_step_3;
      LinearLayout llOrderViaKfcAppStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llOrderViaKfcAppStep3 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_via_kfc_app;
      TextView tvOrderViaKfcApp = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderViaKfcApp == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, as when bind is
      // given a view from another layout.
      return new OrderViaKfcAppLayoutBinding((ConstraintLayout) rootView, ivImg,
          llOrderViaKfcAppStep1, llOrderViaKfcAppStep2, llOrderViaKfcAppStep3, tvInfo,
          tvOrderViaKfcApp, tvStep);
    }
    // getResourceName turns the failing id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
