/*
 * Declares the typed view holder for the checkout_layout_activity layout. It has one final field
 * per view or included sub-layout, plus two adapter variables that callers set and read back.
 * Instances come only from the static inflate and bind factories, which all pass the
 * checkout_layout_activity layout id to ViewDataBinding.inflateInternal or the inherited bind. The
 * concrete subclass supplies the view references and the adapter setters. View fields are fixed at
 * construction and never reassigned, while the two adapter fields change through the setters.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymero.my.R;
import com.cymero.my.views.adapter.CartOfferListAdapter;
import com.cymero.my.views.adapter.CheckoutVouchersOfferList;

/**
 * Abstract so that a subclass supplies the setters for the two bindable variables; every view
 * field is final and assigned once in the constructor.
 */
public abstract class CheckoutLayoutActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cashPaymentNotAvailable;

  @NonNull
  public final ConstraintLayout clPaymentMethod;

  @NonNull
  public final ConstraintLayout clSuggestedPointRedeem;

  @NonNull
  public final View devideRemark;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final View dividerOffer;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final TextView freeAppliedLoginNeeded;

  @NonNull
  public final TextView freedeliveryApplied;

  @NonNull
  public final LinearLayout freedeliveryNeedLoginLayout;

  /**
   * Holds the binding of the included back-bar layout rather than a raw view; it has its own views
   * and pending bindings, and the subclass forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivPaymentInfoArrow;

  /**
   * Nullable because the subclass builds it only when the slot for this include holds a view, so
   * any code using it must check for null before touching its views.
   */
  @Nullable
  public final CheckoutSectionOneLayoutBinding layoutSectionOne;

  @NonNull
  public final LinearLayout linearCardNotificationWrapper;

  @NonNull
  public final LinearLayout llOrderNPaymentSection;

  @NonNull
  public final TextView loginReward;

  @NonNull
  public final ImageView offersImage;

  @NonNull
  public final TextView offersText;

  @NonNull
  public final NestedScrollView parentScrollLayout;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final AppCompatButton proceed;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final ConstraintLayout reviewPaymentLayout;

  @NonNull
  public final LinearLayout rewardLayout;

  /**
   * Same rule as layoutSectionOne: this is null whenever the matching view was not found while
   * mapping the layout.
   */
  @Nullable
  public final CartRewardPointRedeemedComponentBinding rewardPointRedeemedComponent;

  @NonNull
  public final TextView rewardRankingText;

  /**
   * Filled from the layout's root view, the same view the subclass tags with this binding.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rrVoucherPromoCode;

  @NonNull
  public final ShimmerFrameLayout shimmerOfferNReward;

  @NonNull
  public final ShimmerFrameLayout shimmerSummary;

  /**
   * Null under the same rule as the other included sections; the summary shimmer is a separate
   * field that is never null.
   */
  @Nullable
  public final CheckoutSummaryLayoutBinding summaryLayout;

  @NonNull
  public final SwitchCompat switchRp;

  @NonNull
  public final TextInputLayout tilEt;

  @NonNull
  public final TextView totalIncTaxes;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView totalValueOriginal;

  @NonNull
  public final TextView tvDescCardNotification;

  @NonNull
  public final TextView tvIncSst;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPointsRedeem;

  @NonNull
  public final TextView tvRequiredPaymentMethod;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final TextView vouchersHeader;

  /**
   * Read back through getCartdiscountAdapter; the concrete setter only assigns it, so the value
   * read back is exactly the last one set, possibly null.
   */
  @Bindable
  protected CartOfferListAdapter mCartdiscountAdapter;

  /**
   * Follows the same pattern as mCartdiscountAdapter, but for the vouchers list adapter.
   */
  @Bindable
  protected CheckoutVouchersOfferList mVoucherAdapter;

  /**
   * Takes every view already cast to its type. The parameter order must match the order in which
   * the subclass passes its mapped slots, because many parameters share a type (for example the
   * many TextViews), so a swap would compile yet wire the wrong view.
   */
  protected CheckoutLayoutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cashPaymentNotAvailable, ConstraintLayout clPaymentMethod,
      ConstraintLayout clSuggestedPointRedeem, View devideRemark, TextView disclaimer,
      View dividerOffer, TextInputEditText etRemarks, TextView freeAppliedLoginNeeded,
      TextView freedeliveryApplied, LinearLayout freedeliveryNeedLoginLayout,
      ActivityBackBaseBinding header, ImageView imageView3, ImageView ivPayment,
      ImageView ivPaymentInfoArrow, CheckoutSectionOneLayoutBinding layoutSectionOne,
      LinearLayout linearCardNotificationWrapper, LinearLayout llOrderNPaymentSection,
      TextView loginReward, ImageView offersImage, TextView offersText,
      NestedScrollView parentScrollLayout, TextView paymentMethod, AppCompatButton proceed,
      TextView remarks, ConstraintLayout reviewPaymentLayout, LinearLayout rewardLayout,
      CartRewardPointRedeemedComponentBinding rewardPointRedeemedComponent,
      TextView rewardRankingText, LinearLayout rootLayout, RelativeLayout rrVoucherPromoCode,
      ShimmerFrameLayout shimmerOfferNReward, ShimmerFrameLayout shimmerSummary,
      CheckoutSummaryLayoutBinding summaryLayout, SwitchCompat switchRp, TextInputLayout tilEt,
      TextView totalIncTaxes, TextView totalValue, TextView totalValueOriginal,
      TextView tvDescCardNotification, TextView tvIncSst, TextView tvPaymentMethod,
      TextView tvPointsRedeem, TextView tvRequiredPaymentMethod, TextView tvWordCount,
      TextView vouchersHeader) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // subclass passes 1 for the header binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cashPaymentNotAvailable = cashPaymentNotAvailable;
    this.clPaymentMethod = clPaymentMethod;
    this.clSuggestedPointRedeem = clSuggestedPointRedeem;
    this.devideRemark = devideRemark;
    this.disclaimer = disclaimer;
    this.dividerOffer = dividerOffer;
    this.etRemarks = etRemarks;
    this.freeAppliedLoginNeeded = freeAppliedLoginNeeded;
    this.freedeliveryApplied = freedeliveryApplied;
    this.freedeliveryNeedLoginLayout = freedeliveryNeedLoginLayout;
    this.header = header;
    this.imageView3 = imageView3;
    this.ivPayment = ivPayment;
    this.ivPaymentInfoArrow = ivPaymentInfoArrow;
    this.layoutSectionOne = layoutSectionOne;
    this.linearCardNotificationWrapper = linearCardNotificationWrapper;
    this.llOrderNPaymentSection = llOrderNPaymentSection;
    this.loginReward = loginReward;
    this.offersImage = offersImage;
    this.offersText = offersText;
    this.parentScrollLayout = parentScrollLayout;
    this.paymentMethod = paymentMethod;
    this.proceed = proceed;
    this.remarks = remarks;
    this.reviewPaymentLayout = reviewPaymentLayout;
    this.rewardLayout = rewardLayout;
    this.rewardPointRedeemedComponent = rewardPointRedeemedComponent;
    this.rewardRankingText = rewardRankingText;
    this.rootLayout = rootLayout;
    this.rrVoucherPromoCode = rrVoucherPromoCode;
    this.shimmerOfferNReward = shimmerOfferNReward;
    this.shimmerSummary = shimmerSummary;
    this.summaryLayout = summaryLayout;
    this.switchRp = switchRp;
    this.tilEt = tilEt;
    this.totalIncTaxes = totalIncTaxes;
    this.totalValue = totalValue;
    this.totalValueOriginal = totalValueOriginal;
    this.tvDescCardNotification = tvDescCardNotification;
    this.tvIncSst = tvIncSst;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPointsRedeem = tvPointsRedeem;
    this.tvRequiredPaymentMethod = tvRequiredPaymentMethod;
    this.tvWordCount = tvWordCount;
    this.vouchersHeader = vouchersHeader;
  }

  /**
   * Implemented by the subclass; setVariable with the matching variable id also reaches it.
   */
  public abstract void setCartdiscountAdapter(@Nullable CartOfferListAdapter cartdiscountAdapter);

  @Nullable
  public CartOfferListAdapter getCartdiscountAdapter() {
    return mCartdiscountAdapter;
  }

  public abstract void setVoucherAdapter(@Nullable CheckoutVouchersOfferList voucherAdapter);

  @Nullable
  public CheckoutVouchersOfferList getVoucherAdapter() {
    return mVoucherAdapter;
  }

  /**
   * Uses the default binding component so that any component set through DataBindingUtil applies.
   * root only supplies layout params unless attachToRoot is true, in which case the new view is
   * also added to it.
   */
  @NonNull
  public static CheckoutLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static CheckoutLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and the component straight to inflateInternal, which inflates the
    // layout and returns the matching binding instance.
    return ViewDataBinding.<CheckoutLayoutActivityBinding>inflateInternal(inflater, R.layout.checkout_layout_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutLayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root gets no layout params from a container until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static CheckoutLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false here, matching the two-argument overload above.
    return ViewDataBinding.<CheckoutLayoutActivityBinding>inflateInternal(inflater, R.layout.checkout_layout_activity, null, false, component);
  }

  public static CheckoutLayoutActivityBinding bind(@NonNull View view) {
    // Wraps an existing, already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static CheckoutLayoutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using the checkout_layout_activity layout id; the view is expected to be that layout's
    // root, and the result is cast to this type.
    return (CheckoutLayoutActivityBinding)bind(component, view, R.layout.checkout_layout_activity);
  }
}
