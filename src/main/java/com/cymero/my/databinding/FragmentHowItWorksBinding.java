/*
 * Gives typed access to the how-it-works screen through view binding. It covers the root scroll
 * view, five included layouts (the header among them) each wrapped in its own binding class, two
 * cards, two constraint groups, three images and four FAQ text views. inflate builds the tree and
 * then delegates to bind. bind resolves each child by id in a fixed order and stops at the first
 * one that is missing. Each included layout is wrapped as soon as it is found, so its own bind can
 * throw before later lookups run.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cymero.my.R;

public final class FragmentHowItWorksBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CashRedemptionLayoutBinding cashRedemptionLayout;

  @NonNull
  public final CatalogueRedemptionLayoutBinding catalogueRedemptionLayout;

  @NonNull
  public final MaterialCardView cvEarnRewardPoints;

  @NonNull
  public final MaterialCardView cvRedeemRewardPoints;

  /**
   * These are ConstraintLayout groups, which set visibility for all the views they reference as
   * one unit.
   */
  @NonNull
  public final Group groupEarnKfcRewardPoint;

  @NonNull
  public final Group groupRedeemKfcRewardPoint;

  /**
   * Binding for the included header layout, built by ActivityBackBaseGameBinding.bind from the
   * view with id header.
   */
  @NonNull
  public final ActivityBackBaseGameBinding header;

  @NonNull
  public final ImageView ivDownArrow1;

  @NonNull
  public final ImageView ivDownArrow2;

  @NonNull
  public final ImageView ivStrip;

  @NonNull
  public final OrderAtInStoreKiosksLayoutBinding orderAtInStoreKiosksLayout;

  @NonNull
  public final OrderViaKfcAppLayoutBinding orderViaKfcAppLayout;

  /**
   * Not looked up by id. It is the root view cast to NestedScrollView, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvFaqSubTitle1;

  @NonNull
  public final TextView tvFaqSubTitle2;

  @NonNull
  public final TextView tvFaqTitle1;

  @NonNull
  public final TextView tvFaqTitle2;

  /**
   * Called only from bind, after every lookup has succeeded. The argument order there must match
   * this parameter list.
   */
  private FragmentHowItWorksBinding(@NonNull NestedScrollView rootView,
      @NonNull CashRedemptionLayoutBinding cashRedemptionLayout,
      @NonNull CatalogueRedemptionLayoutBinding catalogueRedemptionLayout,
      @NonNull MaterialCardView cvEarnRewardPoints, @NonNull MaterialCardView cvRedeemRewardPoints,
      @NonNull Group groupEarnKfcRewardPoint, @NonNull Group groupRedeemKfcRewardPoint,
      @NonNull ActivityBackBaseGameBinding header, @NonNull ImageView ivDownArrow1,
      @NonNull ImageView ivDownArrow2, @NonNull ImageView ivStrip,
      @NonNull OrderAtInStoreKiosksLayoutBinding orderAtInStoreKiosksLayout,
      @NonNull OrderViaKfcAppLayoutBinding orderViaKfcAppLayout,
      @NonNull NestedScrollView svMain, @NonNull TextView tvFaqSubTitle1,
      @NonNull TextView tvFaqSubTitle2, @NonNull TextView tvFaqTitle1,
      @NonNull TextView tvFaqTitle2) {
    this.rootView = rootView;
    this.cashRedemptionLayout = cashRedemptionLayout;
    this.catalogueRedemptionLayout = catalogueRedemptionLayout;
    this.cvEarnRewardPoints = cvEarnRewardPoints;
    this.cvRedeemRewardPoints = cvRedeemRewardPoints;
    this.groupEarnKfcRewardPoint = groupEarnKfcRewardPoint;
    this.groupRedeemKfcRewardPoint = groupRedeemKfcRewardPoint;
    this.header = header;
    this.ivDownArrow1 = ivDownArrow1;
    this.ivDownArrow2 = ivDownArrow2;
    this.ivStrip = ivStrip;
    this.orderAtInStoreKiosksLayout = orderAtInStoreKiosksLayout;
    this.orderViaKfcAppLayout = orderViaKfcAppLayout;
    this.svMain = svMain;
    this.tvFaqSubTitle1 = tvFaqSubTitle1;
    this.tvFaqSubTitle2 = tvFaqSubTitle2;
    this.tvFaqTitle1 = tvFaqTitle1;
    this.tvFaqTitle2 = tvFaqTitle2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.fragment_how_it_works, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, and parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowItWorksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cash_redemption_layout;
      View cashRedemptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashRedemptionLayout == null) {
        break missingId;
      }
      // The include is wrapped at once. If the included layout lacks one of its own required
      // views, that class's bind throws with its own id, and no later lookup here runs.
      CashRedemptionLayoutBinding binding_cashRedemptionLayout = CashRedemptionLayoutBinding.bind(cashRedemptionLayout);

      id = R.id.catalogue_redemption_layout;
      View catalogueRedemptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (catalogueRedemptionLayout == null) {
        break missingId;
      }
      CatalogueRedemptionLayoutBinding binding_catalogueRedemptionLayout = CatalogueRedemptionLayoutBinding.bind(catalogueRedemptionLayout);

      id = R.id.cv_earn_reward_points;
      MaterialCardView cvEarnRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (cvEarnRewardPoints == null) {
        break missingId;
      }

      id = R.id.cv_redeem_reward_points;
      MaterialCardView cvRedeemRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (cvRedeemRewardPoints == null) {
        break missingId;
      }

      id = R.id.group_earn_kfc_reward_point;
      Group groupEarnKfcRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (groupEarnKfcRewardPoint == null) {
        break missingId;
      }

      id = R.id.group_redeem_kfc_reward_point;
      Group groupRedeemKfcRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (groupRedeemKfcRewardPoint == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header include is wrapped in the same way and can fail in the same way, inside
      // ActivityBackBaseGameBinding.bind.
      ActivityBackBaseGameBinding binding_header = ActivityBackBaseGameBinding.bind(header);

      id = R.id.iv_down_arrow1;
      ImageView ivDownArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow2;
      ImageView ivDownArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_strip;
      ImageView ivStrip = ViewBindings.findChildViewById(rootView, id);
      if (ivStrip == null) {
        break missingId;
      }

      id = R.id.order_at_in_store_kiosks_layout;
      View orderAtInStoreKiosksLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAtInStoreKiosksLayout == null) {
        break missingId;
      }
      // The two ordering includes follow the same pattern: find the container, then wrap it right
      // away.
      OrderAtInStoreKiosksLayoutBinding binding_orderAtInStoreKiosksLayout = OrderAtInStoreKiosksLayoutBinding.bind(orderAtInStoreKiosksLayout);

      id = R.id.order_via_kfc_app_layout;
      View orderViaKfcAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderViaKfcAppLayout == null) {
        break missingId;
      }
      OrderViaKfcAppLayoutBinding binding_orderViaKfcAppLayout = OrderViaKfcAppLayoutBinding.bind(orderViaKfcAppLayout);

      // The root needs no lookup, so id is not changed here and can never be reported as missing
      // for this field.
      NestedScrollView svMain = (NestedScrollView) rootView;

      id = R.id.tv_faq_sub_title_1;
      TextView tvFaqSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_faq_sub_title_2;
      TextView tvFaqSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_faq_title1;
      TextView tvFaqTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_faq_title2;
      TextView tvFaqTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle2 == null) {
        break missingId;
      }

      // Reached only when all lookups and nested binds have succeeded. The root is cast twice,
      // once for rootView and once for svMain, giving the same object.
      return new FragmentHowItWorksBinding((NestedScrollView) rootView, binding_cashRedemptionLayout,
          binding_catalogueRedemptionLayout, cvEarnRewardPoints, cvRedeemRewardPoints,
          groupEarnKfcRewardPoint, groupRedeemKfcRewardPoint, binding_header, ivDownArrow1,
          ivDownArrow2, ivStrip, binding_orderAtInStoreKiosksLayout, binding_orderViaKfcAppLayout,
          svMain, tvFaqSubTitle1, tvFaqSubTitle2, tvFaqTitle1, tvFaqTitle2);
    }
    // id holds the last id tried. For example, if every child before tv_faq_title2 was found, the
    // message names tv_faq_title2 in its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
