/*
 * Declares the binding for the cart screen layout. It holds a final reference to each view in that
 * layout that has an id, including nested bindings for included components. It also declares five
 * bindable variables: a profile view model, a product detail view model and three list adapters. A
 * subclass builds the binding, receiving every view already resolved and storing it here. Callers
 * get an instance through the static inflate or bind methods, which all target the cart_activity
 * layout resource. The variable setters are abstract, so the subclass decides what a change
 * triggers; the getters only return the protected fields those setters write.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymero.my.R;
import com.cymero.my.viewmodals.ProductDetailPageViewModal;
import com.cymero.my.viewmodals.ProfileViewModal;
import com.cymero.my.views.adapter.CartListItemAdapter;
import com.cymero.my.views.adapter.CartOfferListAdapter;
import com.cymero.my.views.adapter.VouchersOfferList;

/**
 * Every public view field is final and assigned once in the constructor, so the set of views is
 * fixed for the binding's lifetime. Code that needs a different view must inflate or bind a new
 * instance.
 */
public abstract class CartActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addItems;

  @NonNull
  public final TextView addressType;

  @NonNull
  public final LinearLayout cartEmptyLayout;

  /**
   * A nested binding rather than a plain view, so the component's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final CartRewardItemComponentBinding cartRewardItemComponent;

  @NonNull
  public final LinearLayout changeAddress;

  @NonNull
  public final RelativeLayout changeDateTime;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView deliverAddress;

  @NonNull
  public final TextView deliverTime;

  @NonNull
  public final TextView deliverToText;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextView freeAppliedLoginNeeded;

  @NonNull
  public final TextView freedeliveryApplied;

  @NonNull
  public final LinearLayout freedeliveryNeedLoginLayout;

  /**
   * Binding of the included header layout. The subclass registers it as contained and forwards
   * invalidation, pending checks and lifecycle changes to it.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final AppCompatImageView kfcStripPwp;

  /**
   * Container whose included children, in the subclass, are two copies of the order-item
   * placeholder layout.
   */
  @NonNull
  public final LinearLayout llOrderItemPlaceHolder;

  /**
   * Container that, in the subclass, holds two copies of the pwp item placeholder layout.
   */
  @NonNull
  public final LinearLayout llPwpItemPlaceHolder;

  @NonNull
  public final TextView login;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final ImageView offersImage;

  @NonNull
  public final TextView offersText;

  @NonNull
  public final NestedScrollView parentScrollLayout;

  @NonNull
  public final CartPaymentSummaryComponentBinding paymentSummaryComponent;

  @NonNull
  public final AppCompatTextView pwpTitle;

  @NonNull
  public final RelativeLayout recommandedLayout;

  @NonNull
  public final AppCompatTextView recommandedTitle;

  @NonNull
  public final RecyclerView recyclerViewPwp;

  @NonNull
  public final RecyclerView recyclerViewRecommanded;

  @NonNull
  public final RelativeLayout relativePwp;

  @NonNull
  public final AppCompatButton reviewPayment;

  @NonNull
  public final RelativeLayout reviewPaymentLayout;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final CartRewardPointRedeemedComponentBinding rewardPointRedeemedComponent;

  @NonNull
  public final TextView rewardRankingText;

  @NonNull
  public final RelativeLayout rrVoucherPromoCode;

  /**
   * Shimmer layouts such as this one wrap the placeholder content shown while a list has not yet
   * been filled.
   */
  @NonNull
  public final ShimmerFrameLayout rvShimmerOrderPlaceHolder;

  @NonNull
  public final ShimmerFrameLayout rvShimmerPwp;

  @NonNull
  public final ShimmerFrameLayout shimmerOfferNReward;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTimeLeft;

  @NonNull
  public final RelativeLayout timerLayout;

  @NonNull
  public final TextView totalIncTaxes;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView totalValueOriginal;

  @NonNull
  public final TextView vouchersHeader;

  @NonNull
  public final TextView yourOrders;

  /**
   * These protected fields back the bindable variables. Only the subclass setters write them, and
   * each one stays null until its setter or setVariable is called.
   */
  @Bindable
  protected ProfileViewModal mViewModal;

  @Bindable
  protected ProductDetailPageViewModal mProductDetailPageViewModal;

  @Bindable
  protected CartListItemAdapter mCartAdapter;

  @Bindable
  protected CartOfferListAdapter mCartdiscountAdapter;

  @Bindable
  protected VouchersOfferList mVoucherAdapter;

  /**
   * Parameters are positional and must follow the exact order of the fields. Two views of the same
   * type passed in swapped order still compile and silently wire the wrong view to a field. The
   * _localFieldCount value sizes the parent's table of observed local fields.
   */
  protected CartActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addItems, TextView addressType, LinearLayout cartEmptyLayout,
      CartRewardItemComponentBinding cartRewardItemComponent, LinearLayout changeAddress,
      RelativeLayout changeDateTime, TextView dateTime, TextView deliverAddress,
      TextView deliverTime, TextView deliverToText, ImageView editButton,
      TextView freeAppliedLoginNeeded, TextView freedeliveryApplied,
      LinearLayout freedeliveryNeedLoginLayout, ActivityBackBaseBinding header, ImageView homeIcon,
      RecyclerView itemsRecyclerView, AppCompatImageView kfcStripPwp,
      LinearLayout llOrderItemPlaceHolder, LinearLayout llPwpItemPlaceHolder, TextView login,
      ImageView nextArrow, ImageView offersImage, TextView offersText,
      NestedScrollView parentScrollLayout, CartPaymentSummaryComponentBinding paymentSummaryComponent,
      AppCompatTextView pwpTitle, RelativeLayout recommandedLayout,
      AppCompatTextView recommandedTitle, RecyclerView recyclerViewPwp,
      RecyclerView recyclerViewRecommanded, RelativeLayout relativePwp, AppCompatButton reviewPayment,
      RelativeLayout reviewPaymentLayout, LinearLayout rewardLayout,
      CartRewardPointRedeemedComponentBinding rewardPointRedeemedComponent,
      TextView rewardRankingText, RelativeLayout rrVoucherPromoCode,
      ShimmerFrameLayout rvShimmerOrderPlaceHolder, ShimmerFrameLayout rvShimmerPwp,
      ShimmerFrameLayout shimmerOfferNReward, TextView text, TextView textTime, TextView textTimeLeft,
      RelativeLayout timerLayout, TextView totalIncTaxes, TextView totalValue,
      TextView totalValueOriginal, TextView vouchersHeader, TextView yourOrders) {
    // The parent constructor has to run first, since Java requires it; it records the root view,
    // the binding component and the local field count before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addItems = addItems;
    this.addressType = addressType;
    this.cartEmptyLayout = cartEmptyLayout;
    this.cartRewardItemComponent = cartRewardItemComponent;
    this.changeAddress = changeAddress;
    this.changeDateTime = changeDateTime;
    this.dateTime = dateTime;
    this.deliverAddress = deliverAddress;
    this.deliverTime = deliverTime;
    this.deliverToText = deliverToText;
    this.editButton = editButton;
    this.freeAppliedLoginNeeded = freeAppliedLoginNeeded;
    this.freedeliveryApplied = freedeliveryApplied;
    this.freedeliveryNeedLoginLayout = freedeliveryNeedLoginLayout;
    this.header = header;
    this.homeIcon = homeIcon;
    this.itemsRecyclerView = itemsRecyclerView;
    this.kfcStripPwp = kfcStripPwp;
    this.llOrderItemPlaceHolder = llOrderItemPlaceHolder;
    this.llPwpItemPlaceHolder = llPwpItemPlaceHolder;
    this.login = login;
    this.nextArrow = nextArrow;
    this.offersImage = offersImage;
    this.offersText = offersText;
    this.parentScrollLayout = parentScrollLayout;
    this.paymentSummaryComponent = paymentSummaryComponent;
    this.pwpTitle = pwpTitle;
    this.recommandedLayout = recommandedLayout;
    this.recommandedTitle = recommandedTitle;
    this.recyclerViewPwp = recyclerViewPwp;
    this.recyclerViewRecommanded = recyclerViewRecommanded;
    this.relativePwp = relativePwp;
    this.reviewPayment = reviewPayment;
    this.reviewPaymentLayout = reviewPaymentLayout;
    this.rewardLayout = rewardLayout;
    this.rewardPointRedeemedComponent = rewardPointRedeemedComponent;
    this.rewardRankingText = rewardRankingText;
    this.rrVoucherPromoCode = rrVoucherPromoCode;
    this.rvShimmerOrderPlaceHolder = rvShimmerOrderPlaceHolder;
    this.rvShimmerPwp = rvShimmerPwp;
    this.shimmerOfferNReward = shimmerOfferNReward;
    this.text = text;
    this.textTime = textTime;
    this.textTimeLeft = textTimeLeft;
    this.timerLayout = timerLayout;
    this.totalIncTaxes = totalIncTaxes;
    this.totalValue = totalValue;
    this.totalValueOriginal = totalValueOriginal;
    this.vouchersHeader = vouchersHeader;
    this.yourOrders = yourOrders;
  }

  /**
   * Each abstract setter is implemented in the subclass; the getter beside it returns whatever
   * that implementation stored, or null if nothing has been set.
   */
  public abstract void setViewModal(@Nullable ProfileViewModal viewModal);

  @Nullable
  public ProfileViewModal getViewModal() {
    return mViewModal;
  }

  public abstract void setProductDetailPageViewModal(
      @Nullable ProductDetailPageViewModal productDetailPageViewModal);

  @Nullable
  public ProductDetailPageViewModal getProductDetailPageViewModal() {
    return mProductDetailPageViewModal;
  }

  public abstract void setCartAdapter(@Nullable CartListItemAdapter cartAdapter);

  @Nullable
  public CartListItemAdapter getCartAdapter() {
    return mCartAdapter;
  }

  public abstract void setCartdiscountAdapter(@Nullable CartOfferListAdapter cartdiscountAdapter);

  @Nullable
  public CartOfferListAdapter getCartdiscountAdapter() {
    return mCartdiscountAdapter;
  }

  public abstract void setVoucherAdapter(@Nullable VouchersOfferList voucherAdapter);

  @Nullable
  public VouchersOfferList getVoucherAdapter() {
    return mVoucherAdapter;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is added to
   * root as it would be with a plain LayoutInflater.
   */
  @NonNull
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cart_activity and returns the binding the library creates
    // for it, cast to this type.
    return ViewDataBinding.<CartActivityBinding>inflateInternal(inflater, R.layout.cart_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and the caller must add its
   * root view itself.
   */
  @NonNull
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the layout params of the XML root are not resolved
    // against any parent.
    return ViewDataBinding.<CartActivityBinding>inflateInternal(inflater, R.layout.cart_activity, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one; the view must have come from the
   * cart_activity layout.
   */
  public static CartActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with the cart_activity layout id and casts the result, so a
    // view from another layout does not produce a usable cart binding.
    return (CartActivityBinding)bind(component, view, R.layout.cart_activity);
  }
}
