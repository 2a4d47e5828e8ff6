/*
 * Holds typed references to the views of the home_fragment layout, plus the view models and
 * adapters that the layout's binding expressions read. The static inflate overloads build an
 * instance by inflating R.layout.home_fragment. The bind overloads attach an instance to a view
 * that is already inflated. Both go through ViewDataBinding, using the default binding component
 * unless the caller passes one. The constructor stores each view reference once in a final field,
 * and the ten bindable variables sit in protected fields that plain getters read, while their
 * setters are left abstract for a concrete subclass.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.cymero.my.R;
import com.cymero.my.viewmodals.DeliveryAddressViewModel;
import com.cymero.my.viewmodals.EditDeliveryAddrViewModel;
import com.cymero.my.viewmodals.FavouriteViewModal;
import com.cymero.my.viewmodals.HomePageViewModal;
import com.cymero.my.viewmodals.LocationViewModel;
import com.cymero.my.viewmodals.PromotionsViewModal;
import com.cymero.my.views.adapter.FavouritesHorizontalAdapter;
import com.cymero.my.views.adapter.HomeReOrderAdapter;
import com.cymero.my.views.adapter.PromotionDynamicAdapter;
import com.cymero.my.views.adapter.PromotionHorizontalRecyclerAdapter;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Abstract, so it cannot be built directly with new; callers get an instance from one of the
 * static inflate or bind methods at the end of the class.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout bannerPlaceHolder;

  @NonNull
  public final ViewPager bottomBanner;

  @NonNull
  public final FrameLayout bottomBannerLayout;

  @NonNull
  public final ShimmerFrameLayout bottomBannerPlaceHolder;

  @NonNull
  public final LinearLayout breakfastLayout;

  /**
   * Fields typed as a ...Binding class, like this one, hold a nested binding object rather than a
   * View. Their inner views are reached through that object's own fields, not through this class.
   */
  @NonNull
  public final ItemMenuPlaceHolderBinding breakfastMenuPlaceHolder;

  @NonNull
  public final ViewPager2 breakfastMenuViewPager;

  @NonNull
  public final TextView breakfastText;

  @NonNull
  public final RelativeLayout defaultLayout;

  @NonNull
  public final AppCompatButton deliveryButton;

  @NonNull
  public final RelativeLayout deliveryMethodLayout;

  @NonNull
  public final HomePageDeliveryNDateTimeCardComponentBinding deliveryNDateTimeComponent;

  @NonNull
  public final DialogHomeScreenLocalizationLayoutBinding dialogHomeScreenLocalization;

  @NonNull
  public final ViewPager endBanner;

  @NonNull
  public final FrameLayout endBannerLayout;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final RecyclerView favoriteRecyclerView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final WormDotsIndicator indicatorView;

  @NonNull
  public final WormDotsIndicator indicatorViewBottom;

  @NonNull
  public final WormDotsIndicator indicatorViewEnd;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final TextView menuTextSub;

  @NonNull
  public final TextView menuTextSubBreakfast;

  @NonNull
  public final ViewPager2 menuViewPager;

  @NonNull
  public final RecyclerView orderPagerStatus;

  @NonNull
  public final TextView ordreAgainViewAll;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PromotionFilterComponentBinding promotionFilterLayout;

  @NonNull
  public final ShimmerFrameLayout promotionListPlaceHolder;

  @NonNull
  public final RecyclerView promotionsPlaceholder;

  @NonNull
  public final RecyclerView promotionsRecyclerView;

  @NonNull
  public final RecyclerView recyclerViewReorder;

  /**
   * Shares its type with breakfastMenuPlaceHolder but is a separate field, so code changing
   * placeholder state must update each of them on its own.
   */
  @NonNull
  public final ItemMenuPlaceHolderBinding regularMenuPlaceHolder;

  @NonNull
  public final RelativeLayout reorderLayout;

  @NonNull
  public final ShimmerFrameLayout reorderPlaceHolder;

  @NonNull
  public final AppCompatTextView reorderTitle;

  @NonNull
  public final RecyclerView rvReorderPlaceHolder;

  /**
   * Another nested binding rather than a View; its inner views are reached through this object.
   */
  @NonNull
  public final ShortCutBubblesNShortCutTabsComponentsBinding shortCutLayout;

  @NonNull
  public final FrameLayout suggestionLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TabLayout tabsBreakfast;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTimeLeft;

  /**
   * Typed as a button despite its name, so code that treats it as a TextView relies on
   * AppCompatButton being a TextView subclass.
   */
  @NonNull
  public final AppCompatButton textTitle;

  @NonNull
  public final RelativeLayout timerLayout;

  @NonNull
  public final TextView viewAllBreakfastMenu;

  @NonNull
  public final TextView viewAllMenu;

  @NonNull
  public final TextView viewAllPromotions;

  @Bindable
  protected PromotionsViewModal mViewModelPromotions;

  @Bindable
  protected PromotionHorizontalRecyclerAdapter mAdapterPromotions;

  @Bindable
  protected PromotionDynamicAdapter mAdapterPromotionsdynamic;

  @Bindable
  protected HomeReOrderAdapter mReorderadapter;

  @Bindable
  protected FavouriteViewModal mViewModalFav;

  @Bindable
  protected FavouritesHorizontalAdapter mAdapterFav;

  @Bindable
  protected LocationViewModel mLocViewModal;

  @Bindable
  protected HomePageViewModal mHomePageViewModal;

  @Bindable
  protected DeliveryAddressViewModel mSavedViewModel;

  @Bindable
  protected EditDeliveryAddrViewModel mUpdateLocationViewModal;

  /**
   * Parameters come in the same order as the field declarations, and several share a type
   * (TextView, RecyclerView, ShimmerFrameLayout, for example). Two same-typed views passed in
   * swapped positions would still compile but would wire the wrong view into each field, so the
   * order must match exactly.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout bannerPlaceHolder, ViewPager bottomBanner,
      FrameLayout bottomBannerLayout, ShimmerFrameLayout bottomBannerPlaceHolder,
      LinearLayout breakfastLayout, ItemMenuPlaceHolderBinding breakfastMenuPlaceHolder,
      ViewPager2 breakfastMenuViewPager, TextView breakfastText, RelativeLayout defaultLayout,
      AppCompatButton deliveryButton, RelativeLayout deliveryMethodLayout,
      HomePageDeliveryNDateTimeCardComponentBinding deliveryNDateTimeComponent,
      DialogHomeScreenLocalizationLayoutBinding dialogHomeScreenLocalization, ViewPager endBanner,
      FrameLayout endBannerLayout, FloatingActionButton fabMenu,
      RecyclerView favoriteRecyclerView, FrameLayout flMain, WormDotsIndicator indicatorView,
      WormDotsIndicator indicatorViewBottom, WormDotsIndicator indicatorViewEnd,
      LinearLayout llPromotion, LinearLayout menuLayout, TextView menuText, TextView menuTextSub,
      TextView menuTextSubBreakfast, ViewPager2 menuViewPager, RecyclerView orderPagerStatus,
      TextView ordreAgainViewAll, ViewPager pager,
      PromotionFilterComponentBinding promotionFilterLayout,
      ShimmerFrameLayout promotionListPlaceHolder, RecyclerView promotionsPlaceholder,
      RecyclerView promotionsRecyclerView, RecyclerView recyclerViewReorder,
      ItemMenuPlaceHolderBinding regularMenuPlaceHolder, RelativeLayout reorderLayout,
      ShimmerFrameLayout reorderPlaceHolder, AppCompatTextView reorderTitle,
      RecyclerView rvReorderPlaceHolder,
      ShortCutBubblesNShortCutTabsComponentsBinding shortCutLayout, FrameLayout suggestionLayout,
      TabLayout tabs, TabLayout tabsBreakfast, TextView text, TextView textTime,
      TextView textTimeLeft, AppCompatButton textTitle, RelativeLayout timerLayout,
      TextView viewAllBreakfastMenu, TextView viewAllMenu, TextView viewAllPromotions) {
    // Java requires the superclass call first. It hands the component, root view and local field
    // count to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line only copies a reference: no view is looked up or checked here, so a null argument
    // leaves null in a field marked @NonNull.
    this.bannerPlaceHolder = bannerPlaceHolder;
    this.bottomBanner = bottomBanner;
    this.bottomBannerLayout = bottomBannerLayout;
    this.bottomBannerPlaceHolder = bottomBannerPlaceHolder;
    this.breakfastLayout = breakfastLayout;
    this.breakfastMenuPlaceHolder = breakfastMenuPlaceHolder;
    this.breakfastMenuViewPager = breakfastMenuViewPager;
    this.breakfastText = breakfastText;
    this.defaultLayout = defaultLayout;
    this.deliveryButton = deliveryButton;
    this.deliveryMethodLayout = deliveryMethodLayout;
    this.deliveryNDateTimeComponent = deliveryNDateTimeComponent;
    this.dialogHomeScreenLocalization = dialogHomeScreenLocalization;
    this.endBanner = endBanner;
    this.endBannerLayout = endBannerLayout;
    this.fabMenu = fabMenu;
    this.favoriteRecyclerView = favoriteRecyclerView;
    this.flMain = flMain;
    this.indicatorView = indicatorView;
    this.indicatorViewBottom = indicatorViewBottom;
    this.indicatorViewEnd = indicatorViewEnd;
    this.llPromotion = llPromotion;
    this.menuLayout = menuLayout;
    this.menuText = menuText;
    this.menuTextSub = menuTextSub;
    this.menuTextSubBreakfast = menuTextSubBreakfast;
    this.menuViewPager = menuViewPager;
    this.orderPagerStatus = orderPagerStatus;
    this.ordreAgainViewAll = ordreAgainViewAll;
    this.pager = pager;
    this.promotionFilterLayout = promotionFilterLayout;
    this.promotionListPlaceHolder = promotionListPlaceHolder;
    this.promotionsPlaceholder = promotionsPlaceholder;
    this.promotionsRecyclerView = promotionsRecyclerView;
    this.recyclerViewReorder = recyclerViewReorder;
    this.regularMenuPlaceHolder = regularMenuPlaceHolder;
    this.reorderLayout = reorderLayout;
    this.reorderPlaceHolder = reorderPlaceHolder;
    this.reorderTitle = reorderTitle;
    this.rvReorderPlaceHolder = rvReorderPlaceHolder;
    this.shortCutLayout = shortCutLayout;
    this.suggestionLayout = suggestionLayout;
    this.tabs = tabs;
    this.tabsBreakfast = tabsBreakfast;
    this.text = text;
    this.textTime = textTime;
    this.textTimeLeft = textTimeLeft;
    this.textTitle = textTitle;
    this.timerLayout = timerLayout;
    this.viewAllBreakfastMenu = viewAllBreakfastMenu;
    this.viewAllMenu = viewAllMenu;
    this.viewAllPromotions = viewAllPromotions;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and which views are
   * refreshed when it changes. The same pattern repeats for all ten setter and getter pairs below.
   */
  public abstract void setViewModelPromotions(@Nullable PromotionsViewModal viewModelPromotions);

  @Nullable
  public PromotionsViewModal getViewModelPromotions() {
    return mViewModelPromotions;
  }

  /**
   * The adapter is a bindable variable in its own right, so it can be swapped without touching the
   * RecyclerView fields above.
   */
  public abstract void setAdapterPromotions(
      @Nullable PromotionHorizontalRecyclerAdapter adapterPromotions);

  @Nullable
  public PromotionHorizontalRecyclerAdapter getAdapterPromotions() {
    return mAdapterPromotions;
  }

  public abstract void setAdapterPromotionsdynamic(
      @Nullable PromotionDynamicAdapter adapterPromotionsdynamic);

  @Nullable
  public PromotionDynamicAdapter getAdapterPromotionsdynamic() {
    return mAdapterPromotionsdynamic;
  }

  /**
   * Same setter and getter pattern as above, here for the reorder adapter.
   */
  public abstract void setReorderadapter(@Nullable HomeReOrderAdapter reorderadapter);

  @Nullable
  public HomeReOrderAdapter getReorderadapter() {
    return mReorderadapter;
  }

  public abstract void setViewModalFav(@Nullable FavouriteViewModal viewModalFav);

  @Nullable
  public FavouriteViewModal getViewModalFav() {
    return mViewModalFav;
  }

  public abstract void setAdapterFav(@Nullable FavouritesHorizontalAdapter adapterFav);

  @Nullable
  public FavouritesHorizontalAdapter getAdapterFav() {
    return mAdapterFav;
  }

  /**
   * Only the field backs the getter; what happens to the views when this is set is decided by the
   * subclass.
   */
  public abstract void setLocViewModal(@Nullable LocationViewModel locViewModal);

  @Nullable
  public LocationViewModel getLocViewModal() {
    return mLocViewModal;
  }

  public abstract void setHomePageViewModal(@Nullable HomePageViewModal homePageViewModal);

  @Nullable
  public HomePageViewModal getHomePageViewModal() {
    return mHomePageViewModal;
  }

  /**
   * As with the other setters, passing null is allowed by the annotation, and the getter will then
   * report null.
   */
  public abstract void setSavedViewModel(@Nullable DeliveryAddressViewModel savedViewModel);

  @Nullable
  public DeliveryAddressViewModel getSavedViewModel() {
    return mSavedViewModel;
  }

  public abstract void setUpdateLocationViewModal(
      @Nullable EditDeliveryAddrViewModel updateLocationViewModal);

  @Nullable
  public EditDeliveryAddrViewModel getUpdateLocationViewModal() {
    return mUpdateLocationViewModal;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated four-argument
   * form. For example, inflate(inflater, parent, false) becomes inflateInternal(inflater,
   * R.layout.home_fragment, parent, false, defaultComponent), and the caller attaches the returned
   * root later.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Common end point of the three-argument overload. Here the layout id is fixed to home_fragment,
   * and the caller's root and attachToRoot go straight to LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  /**
   * Chains through the two-argument overload with the default component. That overload inflates
   * with root null and attachToRoot false, so the layout's outer element gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached: the null root and false flag are hardcoded, whatever the component.
   */
  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  /**
   * For a view that was already inflated from home_fragment; uses the default component like the
   * inflate overloads.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class, so the view passed in must come
    // from R.layout.home_fragment for the cast to hold.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
