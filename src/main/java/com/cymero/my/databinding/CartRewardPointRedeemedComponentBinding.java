/*
 * Holds typed references to the views of the cart_reward_point_redeemed_component layout, whose
 * root is a MaterialCardView. Inflating goes through bind, which looks up a ConstraintLayout
 * Group, a plain View and nine TextViews by ID. It throws a NullPointerException naming the first
 * one it cannot find. The root card is exposed twice, privately through getRoot and publicly as
 * rewardPointRedeemedComponentRoot, and both hold the same object.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cymero.my.R;

public final class CartRewardPointRedeemedComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Group applies the visibility set on it to the views it lists in the layout,
   * so callers can show or hide several of these fields with one call.
   */
  @NonNull
  public final Group groupPointsAndTotalRedeemed;

  @NonNull
  public final View hrLine;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final MaterialCardView rewardPointRedeemedComponentRoot;

  @NonNull
  public final TextView tvPointRedeemedLabel;

  @NonNull
  public final TextView tvPointsRedeemedLabel;

  @NonNull
  public final TextView tvPointsRedeemedPoints;

  @NonNull
  public final TextView tvPointsRedeemedValue;

  @NonNull
  public final TextView tvRewardLabel;

  @NonNull
  public final TextView tvRewardPoints;

  @NonNull
  public final TextView tvRewardValue;

  @NonNull
  public final TextView tvTotalPointsRedeemedLabel;

  @NonNull
  public final TextView tvTotalPointsRedeemedValue;

  /**
   * Only bind calls this, passing the root card both as rootView and as
   * rewardPointRedeemedComponentRoot.
   */
  private CartRewardPointRedeemedComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull Group groupPointsAndTotalRedeemed, @NonNull View hrLine,
      @NonNull MaterialCardView rewardPointRedeemedComponentRoot,
      @NonNull TextView tvPointRedeemedLabel, @NonNull TextView tvPointsRedeemedLabel,
      @NonNull TextView tvPointsRedeemedPoints, @NonNull TextView tvPointsRedeemedValue,
      @NonNull TextView tvRewardLabel, @NonNull TextView tvRewardPoints,
      @NonNull TextView tvRewardValue, @NonNull TextView tvTotalPointsRedeemedLabel,
      @NonNull TextView tvTotalPointsRedeemedValue) {
    this.rootView = rootView;
    this.groupPointsAndTotalRedeemed = groupPointsAndTotalRedeemed;
    this.hrLine = hrLine;
    this.rewardPointRedeemedComponentRoot = rewardPointRedeemedComponentRoot;
    this.tvPointRedeemedLabel = tvPointRedeemedLabel;
    this.tvPointsRedeemedLabel = tvPointsRedeemedLabel;
    this.tvPointsRedeemedPoints = tvPointsRedeemedPoints;
    this.tvPointsRedeemedValue = tvPointsRedeemedValue;
    this.tvRewardLabel = tvRewardLabel;
    this.tvRewardPoints = tvRewardPoints;
    this.tvRewardValue = tvRewardValue;
    this.tvTotalPointsRedeemedLabel = tvTotalPointsRedeemedLabel;
    this.tvTotalPointsRedeemedValue = tvTotalPointsRedeemedValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartRewardPointRedeemedComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartRewardPointRedeemedComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself rather than the parent. The
    // parent, when given, only provides layout params, and addView attaches the card afterwards.
    View root = inflater.inflate(R.layout.cart_reward_point_redeemed_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartRewardPointRedeemedComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, then breaks out of this block on null, so the error
    // path always knows which view was absent. Order matters: if tv_reward_label and
    // tv_reward_value are both missing, only tv_reward_label is reported, because it is checked
    // first.
    missingId: {
      id = R.id.group_points_and_total_redeemed;
      Group groupPointsAndTotalRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (groupPointsAndTotalRedeemed == null) {
        break missingId;
      }

      id = R.id.hr_line;
      View hrLine = ViewBindings.findChildViewById(rootView, id);
      if (hrLine == null) {
        break missingId;
      }

      // The root itself is taken rather than searched for among its children, so this step can
      // never lead to the missing-view error. A root that is not a MaterialCardView throws
      // ClassCastException here, before the remaining lookups run.
      MaterialCardView rewardPointRedeemedComponentRoot = (MaterialCardView) rootView;

      id = R.id.tv_point_redeemed_label;
      TextView tvPointRedeemedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointRedeemedLabel == null) {
        break missingId;
      }

      id = R.id.tv_points_redeemed_label;
      TextView tvPointsRedeemedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsRedeemedLabel == null) {
        break missingId;
      }

      id = R.id.tv_points_redeemed_points;
      TextView tvPointsRedeemedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsRedeemedPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_redeemed_value;
      TextView tvPointsRedeemedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsRedeemedValue == null) {
        break missingId;
      }

      id = R.id.tv_reward_label;
      TextView tvRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardLabel == null) {
        break missingId;
      }

      id = R.id.tv_reward_points;
      TextView tvRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoints == null) {
        break missingId;
      }

      id = R.id.tv_reward_value;
      TextView tvRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardValue == null) {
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

      // rootView is cast a second time here, so the first two card arguments are the same
      // instance.
      return new CartRewardPointRedeemedComponentBinding((MaterialCardView) rootView,
          groupPointsAndTotalRedeemed, hrLine, rewardPointRedeemedComponentRoot,
          tvPointRedeemedLabel, tvPointsRedeemedLabel, tvPointsRedeemedPoints,
          tvPointsRedeemedValue, tvRewardLabel, tvRewardPoints, tvRewardValue,
          tvTotalPointsRedeemedLabel, tvTotalPointsRedeemedValue);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
