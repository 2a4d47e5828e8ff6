/*
 * Holds typed references to the views of cash_redemption_layout, whose root is a ConstraintLayout
 * holding an image, three step rows as LinearLayouts and three TextViews. inflate builds the tree
 * and passes it to bind. bind resolves each child by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find, so a finished binding has no null
 * fields.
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

public final class CashRedemptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llCashRedemptionStep1;

  @NonNull
  public final LinearLayout llCashRedemptionStep2;

  @NonNull
  public final LinearLayout llCashRedemptionStep3;

  @NonNull
  public final TextView tvCashRedemption;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStep;

  /**
   * Reached only from bind, once all seven lookups have succeeded.
   */
  private CashRedemptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull LinearLayout llCashRedemptionStep1,
      @NonNull LinearLayout llCashRedemptionStep2, @NonNull LinearLayout llCashRedemptionStep3,
      @NonNull TextView tvCashRedemption, @NonNull TextView tvInfo, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llCashRedemptionStep1 = llCashRedemptionStep1;
    this.llCashRedemptionStep2 = llCashRedemptionStep2;
    this.llCashRedemptionStep3 = llCashRedemptionStep3;
    this.tvCashRedemption = tvCashRedemption;
    this.tvInfo = tvInfo;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashRedemptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent is false, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashRedemptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the ConstraintLayout itself
    // rather than the parent, which bind needs. Attaching, when requested, happens afterwards
    // through addView.
    View root = inflater.inflate(R.layout.cash_redemption_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashRedemptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so breaking out of this block leaves the
    // failing ID behind for the message below. If ll_cash_redemption_step_2 and tv_step are both
    // absent, only step_2 is reported.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_cash_redemption_step_1;
      LinearLayout llCashRedemptionStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llCashRedemptionStep1 == null) {
        break missingId;
      }

      id = R.id.ll_cash_redemption_step_2;
      LinearLayout llCashRedemptionStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llCashRedemptionStep2 == null) {
        break missingId;
      }

      id = R.id.ll_cash_redemption_step_3;
      LinearLayout llCashRedemptionStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llCashRedemptionStep3 == null) {
        break missingId;
      }

      id = R.id.tv_cash_redemption;
      TextView tvCashRedemption = ViewBindings.findChildViewById(rootView, id);
      if (tvCashRedemption == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The unchecked cast means a root of another type throws ClassCastException instead of
      // returning a binding.
      return new CashRedemptionLayoutBinding((ConstraintLayout) rootView, ivImg,
          llCashRedemptionStep1, llCashRedemptionStep2, llCashRedemptionStep3, tvCashRedemption,
          tvInfo, tvStep);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
