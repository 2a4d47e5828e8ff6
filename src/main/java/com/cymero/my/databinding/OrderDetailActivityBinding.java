/*
 * Binds the order_detail_activity layout to Java fields so callers reach each view directly
 * instead of searching the hierarchy. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the generated subclass for that layout. That subclass then calls
 * the protected constructor with the views it found, in parameter order. Two fields, header and
 * rewardPointRedeemed, hold the bindings of included layouts rather than plain views. The only
 * bindable variable is a SelfCollectViewModal, stored in mViewmodel through the subclass's
 * setViewmodel and read back by getViewmodel.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cymero.my.R;
import com.cymero.my.viewmodals.SelfCollectViewModal;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class OrderDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addToCart;

  @NonNull
  public final LinearLayout addToCartLayout;

  @NonNull
  public final TextView addressSelfType;

  @NonNull
  public final TextView addressType;

  @NonNull
  public final ViewPager bottomBanner;

  @NonNull
  public final FrameLayout bottomBannerLayout;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final LinearLayout changeAddress;

  @NonNull
  public final TextView deliverAddress;

  @NonNull
  public final TextView deliverSelfAddress;

  @NonNull
  public final TextView deliverToText;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final LinearLayout deliveryFeeLayout;

  @NonNull
  public final TextView deliveryFeeValue;

  @NonNull
  public final TextView direction;

  /**
   * Holds the binding of an included layout, not a view; the views inside that layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView iconSelfCollect;

  /**
   * WormDotsIndicator comes from the viewpagerdotsindicator library; it sits in the same layout as
   * the bottomBanner ViewPager.
   */
  @NonNull
  public final WormDotsIndicator indicatorView;

  @NonNull
  public final ImageView info;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  /**
   * The shown subclass fills this from entry 0 of its mapped bindings, which is the layout root,
   * so it is the same view the binding was built on.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSubTotal;

  @NonNull
  public final LinearLayout llTotalPointsRedeemed;

  @NonNull
  public final TextView mobileTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView offerRecycler;

  @NonNull
  public final TextView offersText;

  @NonNull
  public final TextView orderDeliveryCollectTime;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderScheduleTime;

  @NonNull
  public final NestedScrollView parentScrollLayout;

  /**
   * A plain View rather than a TextView or layout, so only visibility and layout properties apply
   * to it.
   */
  @NonNull
  public final View paymentDevider;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final TextView paymentName;

  @NonNull
  public final LinearLayout paymentTypeLayout;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout pointsRedeem;

  @NonNull
  public final TextView preparedByTitle;

  @NonNull
  public final TextView promocodeText;

  @NonNull
  public final TextView promocodeText2;

  @NonNull
  public final TextView promocodeValue;

  @NonNull
  public final TextView rememberToCollect;

  @NonNull
  public final RelativeLayout reviewPaymentLayout;

  /**
   * Also the binding of an included layout, declared with the list-item binding type; its views
   * are reached through it, as with header.
   */
  @NonNull
  public final OrdersDetailListItemBinding rewardPointRedeemed;

  @NonNull
  public final LinearLayout rewardRankingLl;

  @NonNull
  public final TextView rewardRankingText;

  @NonNull
  public final RelativeLayout rlPreparedStoreAddress;

  @NonNull
  public final TextView roundedProgress;

  @NonNull
  public final TextView rounding;

  @NonNull
  public final TextView roundingValue;

  @NonNull
  public final LinearLayout serviceTaxLayout;

  @NonNull
  public final TextView serviceTaxText;

  @NonNull
  public final TextView serviceTaxValue;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView subTotalValue;

  @NonNull
  public final TextView thisIsSefCollect;

  @NonNull
  public final TextView totalIncTaxes;

  @NonNull
  public final TextView totalPoint;

  @NonNull
  public final TextView totalPointValue;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView tvDineInStoreName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final LinearLayout visibleToDeliverOnly;

  @NonNull
  public final CardView visibleToSelfCollectOnly;

  @NonNull
  public final RecyclerView vouchersRecycler;

  @NonNull
  public final TextView vouchersText;

  @NonNull
  public final TextView vouchersText2;

  @NonNull
  public final TextView vouchersValue;

  @NonNull
  public final View vwDivider;

  @NonNull
  public final TextView yourOrders;

  /**
   * Protected so the generated subclass can assign it in setViewmodel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected SelfCollectViewModal mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the shown
   * subclass passes 2, one each for the header and rewardPointRedeemed bindings. The view
   * arguments are matched to fields purely by position, so the subclass's casts must keep this
   * exact order.
   */
  protected OrderDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addToCart, LinearLayout addToCartLayout, TextView addressSelfType,
      TextView addressType, ViewPager bottomBanner, FrameLayout bottomBannerLayout,
      ImageView callIcon, LinearLayout changeAddress, TextView deliverAddress,
      TextView deliverSelfAddress, TextView deliverToText, TextView deliveryFee,
      LinearLayout deliveryFeeLayout, TextView deliveryFeeValue, TextView direction,
      ActivityBackBaseBinding header, ImageView homeIcon, ImageView iconSelfCollect,
      WormDotsIndicator indicatorView, ImageView info, RecyclerView itemsRecyclerView,
      LinearLayout llMain, LinearLayout llSubTotal, LinearLayout llTotalPointsRedeemed,
      TextView mobileTitle, TextView name, RecyclerView offerRecycler, TextView offersText,
      TextView orderDeliveryCollectTime, TextView orderId, TextView orderScheduleTime,
      NestedScrollView parentScrollLayout, View paymentDevider, TextView paymentMethodText,
      TextView paymentName, LinearLayout paymentTypeLayout, TextView phone,
      LinearLayout pointsRedeem, TextView preparedByTitle, TextView promocodeText,
      TextView promocodeText2, TextView promocodeValue, TextView rememberToCollect,
      RelativeLayout reviewPaymentLayout, OrdersDetailListItemBinding rewardPointRedeemed,
      LinearLayout rewardRankingLl, TextView rewardRankingText,
      RelativeLayout rlPreparedStoreAddress, TextView roundedProgress, TextView rounding,
      TextView roundingValue, LinearLayout serviceTaxLayout, TextView serviceTaxText,
      TextView serviceTaxValue, TextView subTotal, TextView subTotalValue,
      TextView thisIsSefCollect, TextView totalIncTaxes, TextView totalPoint,
      TextView totalPointValue, TextView totalValue, TextView tvDineInStoreName, View viewBottom,
      LinearLayout visibleToDeliverOnly, CardView visibleToSelfCollectOnly,
      RecyclerView vouchersRecycler, TextView vouchersText, TextView vouchersText2,
      TextView vouchersValue, View vwDivider, TextView yourOrders) {
    // The superclass call must come first; it records the binding component and root view that the
    // inflate and bind factories and later binding passes use.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.addToCartLayout = addToCartLayout;
    this.addressSelfType = addressSelfType;
    this.addressType = addressType;
    this.bottomBanner = bottomBanner;
    this.bottomBannerLayout = bottomBannerLayout;
    this.callIcon = callIcon;
    this.changeAddress = changeAddress;
    this.deliverAddress = deliverAddress;
    this.deliverSelfAddress = deliverSelfAddress;
    this.deliverToText = deliverToText;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeLayout = deliveryFeeLayout;
    this.deliveryFeeValue = deliveryFeeValue;
    this.direction = direction;
    this.header = header;
    this.homeIcon = homeIcon;
    this.iconSelfCollect = iconSelfCollect;
    this.indicatorView = indicatorView;
    this.info = info;
    this.itemsRecyclerView = itemsRecyclerView;
    this.llMain = llMain;
    this.llSubTotal = llSubTotal;
    this.llTotalPointsRedeemed = llTotalPointsRedeemed;
    this.mobileTitle = mobileTitle;
    this.name = name;
    this.offerRecycler = offerRecycler;
    this.offersText = offersText;
    this.orderDeliveryCollectTime = orderDeliveryCollectTime;
    this.orderId = orderId;
    this.orderScheduleTime = orderScheduleTime;
    this.parentScrollLayout = parentScrollLayout;
    this.paymentDevider = paymentDevider;
    this.paymentMethodText = paymentMethodText;
    this.paymentName = paymentName;
    this.paymentTypeLayout = paymentTypeLayout;
    this.phone = phone;
    this.pointsRedeem = pointsRedeem;
    this.preparedByTitle = preparedByTitle;
    this.promocodeText = promocodeText;
    this.promocodeText2 = promocodeText2;
    this.promocodeValue = promocodeValue;
    this.rememberToCollect = rememberToCollect;
    this.reviewPaymentLayout = reviewPaymentLayout;
    this.rewardPointRedeemed = rewardPointRedeemed;
    this.rewardRankingLl = rewardRankingLl;
    this.rewardRankingText = rewardRankingText;
    this.rlPreparedStoreAddress = rlPreparedStoreAddress;
    this.roundedProgress = roundedProgress;
    this.rounding = rounding;
    this.roundingValue = roundingValue;
    this.serviceTaxLayout = serviceTaxLayout;
    this.serviceTaxText = serviceTaxText;
    this.serviceTaxValue = serviceTaxValue;
    this.subTotal = subTotal;
    this.subTotalValue = subTotalValue;
    this.thisIsSefCollect = thisIsSefCollect;
    this.totalIncTaxes = totalIncTaxes;
    this.totalPoint = totalPoint;
    this.totalPointValue = totalPointValue;
    this.totalValue = totalValue;
    this.tvDineInStoreName = tvDineInStoreName;
    this.viewBottom = viewBottom;
    this.visibleToDeliverOnly = visibleToDeliverOnly;
    this.visibleToSelfCollectOnly = visibleToSelfCollectOnly;
    this.vouchersRecycler = vouchersRecycler;
    this.vouchersText = vouchersText;
    this.vouchersText2 = vouchersText2;
    this.vouchersValue = vouchersValue;
    this.vwDivider = vwDivider;
    this.yourOrders = yourOrders;
  }

  /**
   * Implemented by the generated subclass; in the shown implementation it only stores the
   * reference and schedules no rebinding.
   */
  public abstract void setViewmodel(@Nullable SelfCollectViewModal viewmodel);

  /**
   * Returns whatever setViewmodel last stored, including null; there is no fallback value.
   */
  @Nullable
  public SelfCollectViewModal getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses DataBindingUtil's default component, so callers need not supply one; root and
   * attachToRoot behave as they do for LayoutInflater.inflate.
   */
  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ViewDataBinding uses to choose the concrete binding class, so this
    // method only returns an instance of this type for order_detail_activity.
    return ViewDataBinding.<OrderDetailActivityBinding>inflateInternal(inflater, R.layout.order_detail_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is left detached and no parent layout parameters are
   * applied to it.
   */
  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is the detached case of the four-argument form above.
    return ViewDataBinding.<OrderDetailActivityBinding>inflateInternal(inflater, R.layout.order_detail_activity, null, false, component);
  }

  /**
   * For a view hierarchy that was already inflated from this layout, for example by
   * setContentView; the default component is used.
   */
  @NonNull
  public static OrderDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static OrderDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to a subclass of this type.
    return (OrderDetailActivityBinding)bind(component, view, R.layout.order_detail_activity);
  }
}
