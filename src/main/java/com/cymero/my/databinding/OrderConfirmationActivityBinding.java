/*
 * Holds typed references to the views of the order confirmation layout so that screen code can
 * read and update them directly instead of looking each one up by id. The static inflate overloads
 * build a new view hierarchy from the layout, and the bind overloads wrap a hierarchy that already
 * exists. All of them hand the layout id and a binding component to the ViewDataBinding runtime,
 * which builds the concrete binding and calls the protected constructor with the views it found.
 * Three fields hold nested bindings for included layouts rather than single views, so their inner
 * views are reached through those objects. Every reference is final and set once during
 * construction, and this class never changes visibility, text or adapters itself.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cymero.my.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Being abstract, this type is never constructed directly. Callers get an instance only from the
 * static inflate and bind methods below, which return a concrete binding chosen by the data
 * binding runtime for this layout.
 */
public abstract class OrderConfirmationActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addItems;

  @NonNull
  public final TextView addressSelfType;

  @NonNull
  public final TextView addressType;

  @NonNull
  public final ViewPager bottomBanner;

  @NonNull
  public final FrameLayout bottomBannerLayout;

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

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final LinearLayout fpDeliveryPartner;

  /**
   * A nested binding rather than a view, so the header's own children are reached as
   * header.someView. Its lifetime follows this binding's root.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView iconSelfCollect;

  /**
   * Nothing in this class connects the indicator to bottomBanner or to any other pager, so any
   * pairing has to be made by the code that uses the binding.
   */
  @NonNull
  public final WormDotsIndicator indicatorView;

  @NonNull
  public final ImageView info;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final ImageView ivRedStripes;

  @NonNull
  public final LinearLayout linearOrderBigWrapper;

  @NonNull
  public final LinearLayout linearOrderStepWrapper;

  @NonNull
  public final LinearLayout linearScAdvancedOrder;

  @NonNull
  public final LinearLayout linearSmallStatusTime;

  @NonNull
  public final LinearLayout linearUnsuccessfulWrap;

  @NonNull
  public final LinearLayout llTotalPointsRedeemed;

  @NonNull
  public final LinearLayout loyalityPointsLayout;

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
  public final TextView orderStatusTimeAdvancedOrder;

  @NonNull
  public final TextView orderStatusTimeSmall;

  @NonNull
  public final TextView orderStatusTitle;

  @NonNull
  public final TextView orderStatusTitleAdvancedOrder;

  @NonNull
  public final TextView orderStatusTitleSmall;

  @NonNull
  public final NestedScrollView parentScrollLayout;

  /**
   * Typed only as View, so callers can change its visibility and layout parameters but cannot use
   * any widget-specific API on it.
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
  public final AppCompatButton remindMe;

  @NonNull
  public final RelativeLayout reviewPaymentLayout;

  /**
   * Reuses the binding type of another layout for this included block, so its inner views have the
   * same names as in that layout and not names specific to this screen.
   */
  @NonNull
  public final OrdersDetailListItemBinding rewardPointRedeemed;

  @NonNull
  public final TextView rewardRankingText;

  @NonNull
  public final RelativeLayout rlStoreWrapper;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView roundedProgress;

  @NonNull
  public final TextView rounding;

  @NonNull
  public final TextView roundingValue;

  @NonNull
  public final TextView scheduleTime;

  @NonNull
  public final LinearLayout serviceTaxLayout;

  @NonNull
  public final TextView serviceTaxText;

  @NonNull
  public final TextView serviceTaxValue;

  /**
   * A widget from an external sliding panel library. Its panel state, listeners and drag handle
   * are not configured here and are left to the caller.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  /**
   * Another nested binding, for the included stepper layout. Its views are reached through steps
   * instead of being flattened into this class.
   */
  @NonNull
  public final StepperLayoutBinding steps;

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
  public final TextView tvDescUnsuccessful;

  @NonNull
  public final TextView tvDineInStoreName;

  @NonNull
  public final TextView tvOrderIdTitleBig;

  @NonNull
  public final TextView tvOrderIdValueBig;

  @NonNull
  public final LinearLayout visibleToDeliverOnly;

  /**
   * Typed as CardView, while the matching delivery-only block is a LinearLayout. Both are plain
   * references here, and this class never shows or hides either one.
   */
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
   * The data binding runtime calls this constructor with views it has already located in the
   * inflated or bound hierarchy, passed in the declared parameter order. Adding, removing or
   * reordering a view therefore means changing the parameter list, the matching field and its
   * assignment together. _localFieldCount is passed on untouched.
   */
  protected OrderConfirmationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addItems, TextView addressSelfType, TextView addressType,
      ViewPager bottomBanner, FrameLayout bottomBannerLayout, LinearLayout changeAddress,
      TextView deliverAddress, TextView deliverSelfAddress, TextView deliverToText,
      TextView deliveryFee, LinearLayout deliveryFeeLayout, TextView deliveryFeeValue,
      TextView direction, LinearLayout dragView, LinearLayout fpDeliveryPartner,
      ActivityBackBaseBinding header, ImageView homeIcon, ImageView iconSelfCollect,
      WormDotsIndicator indicatorView, ImageView info, RecyclerView itemsRecyclerView,
      ImageView ivRedStripes, LinearLayout linearOrderBigWrapper,
      LinearLayout linearOrderStepWrapper, LinearLayout linearScAdvancedOrder,
      LinearLayout linearSmallStatusTime, LinearLayout linearUnsuccessfulWrap,
      LinearLayout llTotalPointsRedeemed, LinearLayout loyalityPointsLayout, TextView mobileTitle,
      TextView name, RecyclerView offerRecycler, TextView offersText, TextView orderDeliveryCollectTime,
      TextView orderId, TextView orderScheduleTime, TextView orderStatusTimeAdvancedOrder,
      TextView orderStatusTimeSmall, TextView orderStatusTitle, TextView orderStatusTitleAdvancedOrder,
      TextView orderStatusTitleSmall, NestedScrollView parentScrollLayout, View paymentDevider,
      TextView paymentMethodText, TextView paymentName, LinearLayout paymentTypeLayout,
      TextView phone, LinearLayout pointsRedeem, TextView preparedByTitle, TextView promocodeText,
      TextView promocodeText2, TextView promocodeValue, TextView rememberToCollect,
      AppCompatButton remindMe, RelativeLayout reviewPaymentLayout,
      OrdersDetailListItemBinding rewardPointRedeemed, TextView rewardRankingText,
      RelativeLayout rlStoreWrapper, LinearLayout rootLayout, TextView roundedProgress,
      TextView rounding, TextView roundingValue, TextView scheduleTime,
      LinearLayout serviceTaxLayout, TextView serviceTaxText, TextView serviceTaxValue,
      SlidingUpPanelLayout slidingLayout, StepperLayoutBinding steps, TextView subTotal,
      TextView subTotalValue, TextView thisIsSefCollect, TextView totalIncTaxes,
      TextView totalPoint, TextView totalPointValue, TextView totalValue,
      TextView tvDescUnsuccessful, TextView tvDineInStoreName, TextView tvOrderIdTitleBig,
      TextView tvOrderIdValueBig, LinearLayout visibleToDeliverOnly,
      CardView visibleToSelfCollectOnly, RecyclerView vouchersRecycler, TextView vouchersText,
      TextView vouchersText2, TextView vouchersValue, View vwDivider, TextView yourOrders) {
    // Java requires super to run first, and this call also records the root view and the binding
    // component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once on every path through the constructor, or
    // compilation fails. The body does nothing except copy each parameter into the field of the
    // same name, with no null checks, so a null argument would quietly break the @NonNull contract
    // on that field.
    this.addItems = addItems;
    this.addressSelfType = addressSelfType;
    this.addressType = addressType;
    this.bottomBanner = bottomBanner;
    this.bottomBannerLayout = bottomBannerLayout;
    this.changeAddress = changeAddress;
    this.deliverAddress = deliverAddress;
    this.deliverSelfAddress = deliverSelfAddress;
    this.deliverToText = deliverToText;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeLayout = deliveryFeeLayout;
    this.deliveryFeeValue = deliveryFeeValue;
    this.direction = direction;
    this.dragView = dragView;
    this.fpDeliveryPartner = fpDeliveryPartner;
    this.header = header;
    this.homeIcon = homeIcon;
    this.iconSelfCollect = iconSelfCollect;
    this.indicatorView = indicatorView;
    this.info = info;
    this.itemsRecyclerView = itemsRecyclerView;
    this.ivRedStripes = ivRedStripes;
    this.linearOrderBigWrapper = linearOrderBigWrapper;
    this.linearOrderStepWrapper = linearOrderStepWrapper;
    this.linearScAdvancedOrder = linearScAdvancedOrder;
    this.linearSmallStatusTime = linearSmallStatusTime;
    this.linearUnsuccessfulWrap = linearUnsuccessfulWrap;
    this.llTotalPointsRedeemed = llTotalPointsRedeemed;
    this.loyalityPointsLayout = loyalityPointsLayout;
    this.mobileTitle = mobileTitle;
    this.name = name;
    this.offerRecycler = offerRecycler;
    this.offersText = offersText;
    this.orderDeliveryCollectTime = orderDeliveryCollectTime;
    this.orderId = orderId;
    this.orderScheduleTime = orderScheduleTime;
    this.orderStatusTimeAdvancedOrder = orderStatusTimeAdvancedOrder;
    this.orderStatusTimeSmall = orderStatusTimeSmall;
    this.orderStatusTitle = orderStatusTitle;
    this.orderStatusTitleAdvancedOrder = orderStatusTitleAdvancedOrder;
    this.orderStatusTitleSmall = orderStatusTitleSmall;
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
    this.remindMe = remindMe;
    this.reviewPaymentLayout = reviewPaymentLayout;
    this.rewardPointRedeemed = rewardPointRedeemed;
    this.rewardRankingText = rewardRankingText;
    this.rlStoreWrapper = rlStoreWrapper;
    this.rootLayout = rootLayout;
    this.roundedProgress = roundedProgress;
    this.rounding = rounding;
    this.roundingValue = roundingValue;
    this.scheduleTime = scheduleTime;
    this.serviceTaxLayout = serviceTaxLayout;
    this.serviceTaxText = serviceTaxText;
    this.serviceTaxValue = serviceTaxValue;
    this.slidingLayout = slidingLayout;
    this.steps = steps;
    this.subTotal = subTotal;
    this.subTotalValue = subTotalValue;
    this.thisIsSefCollect = thisIsSefCollect;
    this.totalIncTaxes = totalIncTaxes;
    this.totalPoint = totalPoint;
    this.totalPointValue = totalPointValue;
    this.totalValue = totalValue;
    this.tvDescUnsuccessful = tvDescUnsuccessful;
    this.tvDineInStoreName = tvDineInStoreName;
    this.tvOrderIdTitleBig = tvOrderIdTitleBig;
    this.tvOrderIdValueBig = tvOrderIdValueBig;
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
   * The most common overload, which creates a fresh hierarchy. root supplies the layout parameters
   * for the top view, and when attachToRoot is true the new hierarchy is also added to root, in
   * the same way as with LayoutInflater.
   */
  @NonNull
  public static OrderConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as the default through DataBindingUtil.setDefaultComponent.
    // That component may be null, and the deprecated overload accepts null for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overloads that take no component, but it is still the single place
   * where three-argument inflation actually happens. The non-deprecated overload above only
   * forwards to it.
   */
  @Deprecated
  @NonNull
  public static OrderConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.order_confirmation_activity is what tells the runtime which layout to inflate and
    // which binding class to build. Pointing this at another layout id would give a hierarchy that
    // does not match the fields declared here.
    return ViewDataBinding.<OrderConfirmationActivityBinding>inflateInternal(inflater, R.layout.order_confirmation_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The top view therefore gets no parent-derived layout parameters and
   * is not attached anywhere, which fits a root handed to setContentView.
   */
  @NonNull
  public static OrderConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, in the same way the
    // three-argument form does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, which makes it equivalent to calling the
    // three-argument form as inflate(inflater, null, false, component).
    return ViewDataBinding.<OrderConfirmationActivityBinding>inflateInternal(inflater, R.layout.order_confirmation_activity, null, false, component);
  }

  public static OrderConfirmationActivityBinding bind(@NonNull View view) {
    // Uses the default component, in the same way as the inflate overloads without a component
    // parameter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. view is expected to be the root of a
   * hierarchy that came from this same layout.
   */
  @Deprecated
  public static OrderConfirmationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding for the given layout id, so the
    // result is cast down to this type here. Because the layout id is fixed, the runtime builds a
    // binding for this layout, which keeps the cast in line with what the runtime produces.
    return (OrderConfirmationActivityBinding)bind(component, view, R.layout.order_confirmation_activity);
  }
}
