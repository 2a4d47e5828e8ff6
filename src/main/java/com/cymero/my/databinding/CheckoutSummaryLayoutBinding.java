/*
 * Binds the checkout summary layout: inflate turns the layout resource into a view tree, and bind
 * looks up each required child by id and passes them to the private constructor, which stores them
 * in public final fields for callers to fill. Lookups run in a fixed order and stop at the first
 * child not found, which becomes a NullPointerException naming that id's resource name. Every
 * field is therefore non-null on any binding that is returned. The root must be a LinearLayout
 * because bind casts it, and getRoot returns that stored root.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

/**
 * Holds direct references to 22 child views of one inflated checkout summary, so callers never
 * search the tree themselves.
 */
public final class CheckoutSummaryLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final LinearLayout deliveryFeeLayout;

  @NonNull
  public final TextView deliveryFeeValue;

  @NonNull
  public final LinearLayout llPromo;

  @NonNull
  public final LinearLayout llRoundingAdjustment;

  @NonNull
  public final LinearLayout llServiceTax;

  @NonNull
  public final LinearLayout llSlashPrice;

  @NonNull
  public final LinearLayout llTotalPointsRedeemed;

  @NonNull
  public final TextView promocodeText;

  @NonNull
  public final TextView promocodeText2;

  @NonNull
  public final TextView promocodeValue;

  /**
   * Found by id only; no adapter or layout manager is attached here, so the caller must set them
   * before items appear.
   */
  @NonNull
  public final RecyclerView recyclerOffer;

  @NonNull
  public final TextView rounding;

  @NonNull
  public final TextView roundingValue;

  @NonNull
  public final TextView serviceTaxText;

  @NonNull
  public final TextView serviceTaxValue;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView subTotalSlashPrice;

  @NonNull
  public final TextView subTotalValue;

  @NonNull
  public final TextView tvTotalPointsRedeemedLabel;

  @NonNull
  public final TextView tvTotalPointsRedeemedValue;

  /**
   * Like recyclerOffer, it is returned without an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView voucherRecyclerOffer;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; arguments are stored as given, in field order.
   */
  private CheckoutSummaryLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView deliveryFee,
      @NonNull LinearLayout deliveryFeeLayout, @NonNull TextView deliveryFeeValue,
      @NonNull LinearLayout llPromo, @NonNull LinearLayout llRoundingAdjustment,
      @NonNull LinearLayout llServiceTax, @NonNull LinearLayout llSlashPrice,
      @NonNull LinearLayout llTotalPointsRedeemed, @NonNull TextView promocodeText,
      @NonNull TextView promocodeText2, @NonNull TextView promocodeValue,
      @NonNull RecyclerView recyclerOffer, @NonNull TextView rounding,
      @NonNull TextView roundingValue, @NonNull TextView serviceTaxText,
      @NonNull TextView serviceTaxValue, @NonNull TextView subTotal,
      @NonNull TextView subTotalSlashPrice, @NonNull TextView subTotalValue,
      @NonNull TextView tvTotalPointsRedeemedLabel, @NonNull TextView tvTotalPointsRedeemedValue,
      @NonNull RecyclerView voucherRecyclerOffer) {
    this.rootView = rootView;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeLayout = deliveryFeeLayout;
    this.deliveryFeeValue = deliveryFeeValue;
    this.llPromo = llPromo;
    this.llRoundingAdjustment = llRoundingAdjustment;
    this.llServiceTax = llServiceTax;
    this.llSlashPrice = llSlashPrice;
    this.llTotalPointsRedeemed = llTotalPointsRedeemed;
    this.promocodeText = promocodeText;
    this.promocodeText2 = promocodeText2;
    this.promocodeValue = promocodeValue;
    this.recyclerOffer = recyclerOffer;
    this.rounding = rounding;
    this.roundingValue = roundingValue;
    this.serviceTaxText = serviceTaxText;
    this.serviceTaxValue = serviceTaxValue;
    this.subTotal = subTotal;
    this.subTotalSlashPrice = subTotalSlashPrice;
    this.subTotalValue = subTotalValue;
    this.tvTotalPointsRedeemedLabel = tvTotalPointsRedeemedLabel;
    this.tvTotalPointsRedeemedValue = tvTotalPointsRedeemedValue;
    this.voucherRecyclerOffer = voucherRecyclerOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static CheckoutSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given: the parent is used only to build layout params.
    // Attaching is done separately below, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.checkout_summary_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutSummaryLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported below.
    int id;
    // The labelled block lets each failed lookup break out to the error path after it, skipping
    // the constructor; only a pass with no break reaches the return.
    missingId: {
      // Example: if delivery_fee is found but delivery_fee_layout is not, id holds
      // R.id.delivery_fee_layout when the break happens, so that is the name reported.
      id = R.id.delivery_fee;
      TextView deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = R.id.delivery_fee_layout;
      LinearLayout deliveryFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeLayout == null) {
        break missingId;
      }

      id = R.id.delivery_fee_value;
      TextView deliveryFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeValue == null) {
        break missingId;
      }

      id = R.id.ll_promo;
      LinearLayout llPromo = ViewBindings.findChildViewById(rootView, id);
      if (llPromo == null) {
        break missingId;
      }

      id = R.id.ll_rounding_adjustment;
      LinearLayout llRoundingAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (llRoundingAdjustment == null) {
        break missingId;
      }

      id = R.id.ll_service_tax;
      LinearLayout llServiceTax = ViewBindings.findChildViewById(rootView, id);
      if (llServiceTax == null) {
        break missingId;
      }

      id = R.id.ll_slash_price;
      LinearLayout llSlashPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSlashPrice == null) {
        break missingId;
      }

      id = R.id.ll_total_points_redeemed;
      LinearLayout llTotalPointsRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPointsRedeemed == null) {
        break missingId;
      }

      id = R.id.promocode_text;
      TextView promocodeText = ViewBindings.findChildViewById(rootView, id);
      if (promocodeText == null) {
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

      id = R.id.rounding;
      TextView rounding = ViewBindings.findChildViewById(rootView, id);
      if (rounding == null) {
        break missingId;
      }

      id = R.id.rounding_value;
      TextView roundingValue = ViewBindings.findChildViewById(rootView, id);
      if (roundingValue == null) {
        break missingId;
      }

      id = R.id.service_tax_text;
      TextView serviceTaxText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTaxText == null) {
        break missingId;
      }

      id = R.id.service_tax_value;
      TextView serviceTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceTaxValue == null) {
        break missingId;
      }

      id = R.id.sub_total;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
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

      id = R.id.tv_total_points_redeemed_label;
      TextView tvTotalPointsRedeemedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPointsRedeemedLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_points_redeemed_value;
      TextView tvTotalPointsRedeemedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPointsRedeemedValue == null) {
        break missingId;
      }

      id = R.id.voucher_recycler_offer;
      RecyclerView voucherRecyclerOffer = ViewBindings.findChildViewById(rootView, id);
      if (voucherRecyclerOffer == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout; a root of any other type throws ClassCastException here
      // even though every child was found.
      return new CheckoutSummaryLayoutBinding((LinearLayout) rootView, deliveryFee,
          deliveryFeeLayout, deliveryFeeValue, llPromo, llRoundingAdjustment, llServiceTax,
          llSlashPrice, llTotalPointsRedeemed, promocodeText, promocodeText2, promocodeValue,
          recyclerOffer, rounding, roundingValue, serviceTaxText, serviceTaxValue, subTotal,
          subTotalSlashPrice, subTotalValue, tvTotalPointsRedeemedLabel, tvTotalPointsRedeemedValue,
          voucherRecyclerOffer);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
