/*
 * Declares the typed holder for the reward points history screen. It has a public final field for
 * each view that carries an id, plus two nested bindings: header for an included layout and
 * rewardBenefitInfoLayout for the benefit card. Every static inflate and bind overload ends in the
 * data binding library with the reward_points_history layout id. The library then picks the
 * concrete subclass that fills these fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The bound model is kept in mViewModel, but assigning it
 * is left to the subclass.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymero.my.R;
import com.cymero.my.viewmodals.ChangePasswordViewModel;

public abstract class RewardPointsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Binding of an included layout; its inner views are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final ActivityBackBaseGameBinding header;

  @NonNull
  public final AppCompatImageView kfcStrip;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final AppCompatTextView pointsNo;

  @NonNull
  public final RecyclerView recyclerViewBalanceHistory;

  @NonNull
  public final AppCompatTextView referToRewardsPoints;

  /**
   * View-binding wrapper for the benefit card, built by calling that class's bind on the card's
   * root view.
   */
  @NonNull
  public final RewardHistoryNoPointsStartOrderingComponentBinding rewardBenefitInfoLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvPointHistoryPlaceHolder;

  @NonNull
  public final ShimmerFrameLayout shimmerPointHistoryPlaceHolder;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvRewardTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final AppCompatTextView viewMore;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources this binding tracks. The
   * concrete subclass passes 1, for the header.
   */
  protected RewardPointsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout4, ActivityBackBaseGameBinding header,
      AppCompatImageView kfcStrip, LinearLayout ll, NestedScrollView nested,
      AppCompatTextView pointsNo, RecyclerView recyclerViewBalanceHistory,
      AppCompatTextView referToRewardsPoints,
      RewardHistoryNoPointsStartOrderingComponentBinding rewardBenefitInfoLayout,
      ConstraintLayout rootLayout, RecyclerView rvPointHistoryPlaceHolder,
      ShimmerFrameLayout shimmerPointHistoryPlaceHolder, AppCompatTextView tvDescription,
      AppCompatTextView tvRewardTitle, View viewDivider, AppCompatTextView viewMore) {
    // The base class must be built first because it records the root view and the component that
    // later binding calls use.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.header = header;
    this.kfcStrip = kfcStrip;
    this.ll = ll;
    this.nested = nested;
    this.pointsNo = pointsNo;
    this.recyclerViewBalanceHistory = recyclerViewBalanceHistory;
    this.referToRewardsPoints = referToRewardsPoints;
    this.rewardBenefitInfoLayout = rewardBenefitInfoLayout;
    this.rootLayout = rootLayout;
    this.rvPointHistoryPlaceHolder = rvPointHistoryPlaceHolder;
    this.shimmerPointHistoryPlaceHolder = shimmerPointHistoryPlaceHolder;
    this.tvDescription = tvDescription;
    this.tvRewardTitle = tvRewardTitle;
    this.viewDivider = viewDivider;
    this.viewMore = viewMore;
  }

  /**
   * Abstract so that the concrete binding decides what assigning a model does to its own change
   * tracking.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RewardPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds this binding from it. When attachToRoot is
    // true, the new view is also added to root.
    return ViewDataBinding.<RewardPointsHistoryBinding>inflateInternal(inflater, R.layout.reward_points_history, root, attachToRoot, component);
  }

  @NonNull
  public static RewardPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<RewardPointsHistoryBinding>inflateInternal(inflater, R.layout.reward_points_history, null, false, component);
  }

  @NonNull
  public static RewardPointsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardPointsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library resolves the binding class from this layout's id, which
    // maps to a subclass of this type.
    return (RewardPointsHistoryBinding)bind(component, view, R.layout.reward_points_history);
  }
}
