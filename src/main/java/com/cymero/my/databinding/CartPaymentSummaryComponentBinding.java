/*
 * Finds the views of the cart_payment_summary_component layout once and keeps them in public final
 * fields, so callers avoid repeated findViewById calls. Unlike the data-binding classes, it has no
 * dirty state and no rebind cycle. Every inflate goes through bind, which looks up each required
 * child in a fixed order and builds the instance only when all of them exist. Otherwise it fails
 * with a NullPointerException that names the first missing id. The top view must be a
 * ConstraintLayout, and getRoot returns it.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

/**
 * A view binding class which binds layout `cart_payment_summary_component`.
 */
public final class CartPaymentSummaryComponentBinding implements ViewBinding {
  /**
   * The top view of the layout is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryFeeValue;

  /**
   * This Group and the two below are ConstraintLayout helpers. Setting a Group's visibility
   * applies it to all of the views it references, so one call can show or hide a whole row.
   */
  @NonNull
  public final Group groupDeliveryFeeLayout;

  @NonNull
  public final Group groupRoundingAdjustment;

  @NonNull
  public final Group groupServiceTax;

  @NonNull
  public final TextView promocodeText2;

  @NonNull
  public final TextView promocodeValue;

  @NonNull
  public final RecyclerView recyclerOffer;

  @NonNull
  public final TextView roundingValue;

  @NonNull
  public final TextView serviceTaxValue;

  @NonNull
  public final TextView subTotalSlashPrice;

  @NonNull
  public final TextView subTotalValue;

  @NonNull
  public final TextView tvDeliveryNProcessingFeeLabel;

  @NonNull
  public final TextView tvPaymentLabel;

  @NonNull
  public final TextView tvPointRedeemedLabel;

  @NonNull
  public final TextView tvRoundingAdjustment;

  @NonNull
  public final TextView tvServiceTaxLabel;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final RecyclerView voucherRecyclerOffer;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind runs it
   * only after every lookup succeeds.
   */
  private CartPaymentSummaryComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryFeeValue, @NonNull Group groupDeliveryFeeLayout,
      @NonNull Group groupRoundingAdjustment, @NonNull Group groupServiceTax,
      @NonNull TextView promocodeText2, @NonNull TextView promocodeValue,
      @NonNull RecyclerView recyclerOffer, @NonNull TextView roundingValue,
      @NonNull TextView serviceTaxValue, @NonNull TextView subTotalSlashPrice,
      @NonNull TextView subTotalValue, @NonNull TextView tvDeliveryNProcessingFeeLabel,
      @NonNull TextView tvPaymentLabel, @NonNull TextView tvPointRedeemedLabel,
      @NonNull TextView tvRoundingAdjustment, @NonNull TextView tvServiceTaxLabel,
      @NonNull TextView tvSubTotal, @NonNull RecyclerView voucherRecyclerOffer) {
    this.rootView = rootView;
    this.deliveryFeeValue = deliveryFeeValue;
    this.groupDeliveryFeeLayout = groupDeliveryFeeLayout;
    this.groupRoundingAdjustment = groupRoundingAdjustment;
    this.groupServiceTax = groupServiceTax;
    this.promocodeText2 = promocodeText2;
    this.promocodeValue = promocodeValue;
    this.recyclerOffer = recyclerOffer;
    this.roundingValue = roundingValue;
    this.serviceTaxValue = serviceTaxValue;
    this.subTotalSlashPrice = subTotalSlashPrice;
    this.subTotalValue = subTotalValue;
    this.tvDeliveryNProcessingFeeLabel = tvDeliveryNProcessingFeeLabel;
    this.tvPaymentLabel = tvPaymentLabel;
    this.tvPointRedeemedLabel = tvPointRedeemedLabel;
    this.tvRoundingAdjustment = tvRoundingAdjustment;
    this.tvServiceTaxLabel = tvServiceTaxLabel;
    this.tvSubTotal = tvSubTotal;
    this.voucherRecyclerOffer = voucherRecyclerOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static CartPaymentSummaryComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the top element are not applied until the
    // caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPaymentSummaryComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies layout params. The
    // view is then added by hand below, which means bind receives the inflated top view itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.cart_payment_summary_component, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws. If
      // attachToParent is false, a null parent is fine.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported after the view may already be in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static CartPaymentSummaryComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block works as a forward jump. Any failed lookup breaks out to the error path
    // below, and only a complete set reaches the return inside it.
    missingId: {
      id = R.id.delivery_fee_value;
      // findChildViewById searches below rootView, not rootView itself. A view whose id matches
      // but whose class differs is not detected here. It fails later when the value is used as the
      // declared type.
      TextView deliveryFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeValue == null) {
        break missingId;
      }

      id = R.id.group_delivery_fee_layout;
      Group groupDeliveryFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupDeliveryFeeLayout == null) {
        break missingId;
      }

      id = R.id.group_rounding_adjustment;
      Group groupRoundingAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (groupRoundingAdjustment == null) {
        break missingId;
      }

      id = R.id.group_service_tax;
      Group groupServiceTax = ViewBindings.findChildViewById(rootView, id);
      if (groupServiceTax == null) {
        break missingId;
      }

      id = R.id.promocode_text2;
      TextView promocodeText2 = ViewBindings.findChildViewById(rootView, id);
      if (promocodeText2 == null) {
        break missingId;
      }

      id = R.id.promocode_value;
      TextView promocodeValue = ViewBindings.findChildViewById(rootView, id);
      if (promocodeValue == null) {
        break missingId;
      }

      id = R.id.recycler_offer;
      RecyclerView recyclerOffer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOffer == null) {
        break missingId;
      }

      id = R.id.rounding_value;
      TextView roundingValue = ViewBindings.findChildViewById(rootView, id);
      if (roundingValue == null) {
        break missingId;
      }

      id = R.id.service_tax_value;
      TextView serviceTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceTaxValue == null) {
        break missingId;
      }

      id = R.id.sub_total_slash_price;
      TextView subTotalSlashPrice = ViewBindings.findChildViewById(rootView, id);
      if (subTotalSlashPrice == null) {
        break missingId;
      }

      id = R.id.sub_total_value;
      TextView subTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (subTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_delivery_n_processing_fee_label;
      TextView tvDeliveryNProcessingFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryNProcessingFeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_label;
      TextView tvPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentLabel == null) {
        break missingId;
      }

      id = R.id.tv_point_redeemed_label;
      TextView tvPointRedeemedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointRedeemedLabel == null) {
        break missingId;
      }

      id = R.id.tv_rounding_adjustment;
      TextView tvRoundingAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundingAdjustment == null) {
        break missingId;
      }

      id = R.id.tv_service_tax_label;
      TextView tvServiceTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTaxLabel == null) {
        break missingId;
      }

      id = R.id.tv_sub_total;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.voucher_recycler_offer;
      RecyclerView voucherRecyclerOffer = ViewBindings.findChildViewById(rootView, id);
      if (voucherRecyclerOffer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      // Every lookup has already passed by this point.
      return new CartPaymentSummaryComponentBinding((ConstraintLayout) rootView, deliveryFeeValue,
          groupDeliveryFeeLayout, groupRoundingAdjustment, groupServiceTax, promocodeText2,
          promocodeValue, recyclerOffer, roundingValue, serviceTaxValue, subTotalSlashPrice,
          subTotalValue, tvDeliveryNProcessingFeeLabel, tvPaymentLabel, tvPointRedeemedLabel,
          tvRoundingAdjustment, tvServiceTaxLabel, tvSubTotal, voucherRecyclerOffer);
    }
    // The code reaches here only through a break, so id holds the first id in lookup order that
    // could not be found. For example, if both promocode_value and tv_sub_total are missing, only
    // promocode_value is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name for the message. The exception is thrown
    // instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
