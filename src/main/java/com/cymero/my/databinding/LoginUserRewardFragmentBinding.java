/*
 * Gives typed access to the views of the login_user_reward_fragment layout, whose root must be a
 * NestedScrollView. Both inflate methods end in bind, as does any caller that already holds an
 * inflated tree. bind looks up each required child by resource id in a fixed order. It either
 * builds the binding with every view found or throws. All view fields are final and non-null once
 * bind returns, so callers can use them without null checks for as long as they keep the instance.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymero.my.R;

public final class LoginUserRewardFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnShowMemberQr;

  @NonNull
  public final AppCompatButton buttonRegenerateQr;

  @NonNull
  public final CardView cardRewardsUnavailable;

  @NonNull
  public final CardView cardRewardsWrapper;

  @NonNull
  public final AppCompatImageView ivRewardBg;

  @NonNull
  public final AppCompatImageView ivRewardClose;

  @NonNull
  public final LinearLayout linearPointsInfo;

  /**
   * Not a child lookup: bind casts the layout root itself into this field, so it always refers to
   * the same object as rootView.
   */
  @NonNull
  public final NestedScrollView loginScrollReward;

  @NonNull
  public final AppCompatTextView points;

  @NonNull
  public final RecyclerView rvPlaceHolderRewardProduct;

  @NonNull
  public final RecyclerView rvRewardProduct;

  @NonNull
  public final ShimmerFrameLayout shimmerRewardProduct;

  @NonNull
  public final AppCompatTextView tvExpiringDate;

  @NonNull
  public final AppCompatTextView tvHeadingRewards;

  @NonNull
  public final AppCompatTextView tvHowItWorks;

  @NonNull
  public final AppCompatTextView tvPointHistory;

  @NonNull
  public final AppCompatTextView tvRewardText;

  @NonNull
  public final AppCompatTextView tvRewardText2;

  @NonNull
  public final View viewRewardsUnavailable;

  @NonNull
  public final View vwSeparator;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null
   * there; the constructor just stores them.
   */
  private LoginUserRewardFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnShowMemberQr, @NonNull AppCompatButton buttonRegenerateQr,
      @NonNull CardView cardRewardsUnavailable, @NonNull CardView cardRewardsWrapper,
      @NonNull AppCompatImageView ivRewardBg, @NonNull AppCompatImageView ivRewardClose,
      @NonNull LinearLayout linearPointsInfo, @NonNull NestedScrollView loginScrollReward,
      @NonNull AppCompatTextView points, @NonNull RecyclerView rvPlaceHolderRewardProduct,
      @NonNull RecyclerView rvRewardProduct, @NonNull ShimmerFrameLayout shimmerRewardProduct,
      @NonNull AppCompatTextView tvExpiringDate, @NonNull AppCompatTextView tvHeadingRewards,
      @NonNull AppCompatTextView tvHowItWorks, @NonNull AppCompatTextView tvPointHistory,
      @NonNull AppCompatTextView tvRewardText, @NonNull AppCompatTextView tvRewardText2,
      @NonNull View viewRewardsUnavailable, @NonNull View vwSeparator) {
    this.rootView = rootView;
    this.btnShowMemberQr = btnShowMemberQr;
    this.buttonRegenerateQr = buttonRegenerateQr;
    this.cardRewardsUnavailable = cardRewardsUnavailable;
    this.cardRewardsWrapper = cardRewardsWrapper;
    this.ivRewardBg = ivRewardBg;
    this.ivRewardClose = ivRewardClose;
    this.linearPointsInfo = linearPointsInfo;
    this.loginScrollReward = loginScrollReward;
    this.points = points;
    this.rvPlaceHolderRewardProduct = rvPlaceHolderRewardProduct;
    this.rvRewardProduct = rvRewardProduct;
    this.shimmerRewardProduct = shimmerRewardProduct;
    this.tvExpiringDate = tvExpiringDate;
    this.tvHeadingRewards = tvHeadingRewards;
    this.tvHowItWorks = tvHowItWorks;
    this.tvPointHistory = tvPointHistory;
    this.tvRewardText = tvRewardText;
    this.tvRewardText2 = tvRewardText2;
    this.viewRewardsUnavailable = viewRewardsUnavailable;
    this.vwSeparator = vwSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the top of the inflated tree, the same NestedScrollView that is also exposed as
    // loginScrollReward.
    return rootView;
  }

  @NonNull
  public static LoginUserRewardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_* attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginUserRewardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the inflater returns the layout root rather than the
    // parent; a non-null parent still supplies layout params. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.login_user_reward_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LoginUserRewardFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked; after a failed lookup it still holds that id, which
    // the code after the block turns into the error message.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below; control reaches the
    // return only when all 19 child lookups succeed. Lookups run in constructor-argument order, so
    // the first missing view decides the message. For example, if btn_show_member_qr is found but
    // button_regenerate_qr is not, id is left at R.id.button_regenerate_qr and the exception names
    // that resource.
    missingId: {
      id = R.id.btn_show_member_qr;
      // The generic result is cast to AppCompatButton at this assignment, so a view with this id
      // but a different class throws ClassCastException rather than taking the missing-view path.
      AppCompatButton btnShowMemberQr = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMemberQr == null) {
        break missingId;
      }

      id = R.id.button_regenerate_qr;
      AppCompatButton buttonRegenerateQr = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegenerateQr == null) {
        break missingId;
      }

      id = R.id.card_rewards_unavailable;
      CardView cardRewardsUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (cardRewardsUnavailable == null) {
        break missingId;
      }

      id = R.id.card_rewards_wrapper;
      CardView cardRewardsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardRewardsWrapper == null) {
        break missingId;
      }

      id = R.id.iv_reward_bg;
      AppCompatImageView ivRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardBg == null) {
        break missingId;
      }

      id = R.id.iv_reward_close;
      AppCompatImageView ivRewardClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardClose == null) {
        break missingId;
      }

      id = R.id.linear_points_info;
      LinearLayout linearPointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearPointsInfo == null) {
        break missingId;
      }

      // The root itself is the scroll view, so it is cast instead of looked up; a root that is not
      // a NestedScrollView fails here with ClassCastException.
      NestedScrollView loginScrollReward = (NestedScrollView) rootView;

      id = R.id.points;
      AppCompatTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.rv_place_holder_reward_product;
      RecyclerView rvPlaceHolderRewardProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceHolderRewardProduct == null) {
        break missingId;
      }

      id = R.id.rv_reward_product;
      RecyclerView rvRewardProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardProduct == null) {
        break missingId;
      }

      id = R.id.shimmer_reward_product;
      ShimmerFrameLayout shimmerRewardProduct = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRewardProduct == null) {
        break missingId;
      }

      id = R.id.tv_expiring_date;
      AppCompatTextView tvExpiringDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiringDate == null) {
        break missingId;
      }

      id = R.id.tv_heading_rewards;
      AppCompatTextView tvHeadingRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingRewards == null) {
        break missingId;
      }

      id = R.id.tv_how_it_works;
      AppCompatTextView tvHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorks == null) {
        break missingId;
      }

      id = R.id.tv_point_history;
      AppCompatTextView tvPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPointHistory == null) {
        break missingId;
      }

      id = R.id.tv_reward_text;
      AppCompatTextView tvRewardText = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardText == null) {
        break missingId;
      }

      id = R.id.tv_reward_text2;
      AppCompatTextView tvRewardText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardText2 == null) {
        break missingId;
      }

      id = R.id.view_rewards_unavailable;
      View viewRewardsUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (viewRewardsUnavailable == null) {
        break missingId;
      }

      id = R.id.vw_separator;
      View vwSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vwSeparator == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so one object fills both rootView
      // and loginScrollReward.
      return new LoginUserRewardFragmentBinding((NestedScrollView) rootView, btnShowMemberQr,
          buttonRegenerateQr, cardRewardsUnavailable, cardRewardsWrapper, ivRewardBg, ivRewardClose,
          linearPointsInfo, loginScrollReward, points, rvPlaceHolderRewardProduct, rvRewardProduct,
          shimmerRewardProduct, tvExpiringDate, tvHeadingRewards, tvHowItWorks, tvPointHistory,
          tvRewardText, tvRewardText2, viewRewardsUnavailable, vwSeparator);
    }
    // Turns the failed id into its full package:type/entry name for the message; getResourceName
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding surfaces here, at bind time, instead of as a null
    // field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
