/*
 * Declares the typed binding for the product detail page layout: one final field per view with an
 * id, two nested bindings for included layouts, and eight bindable variables (a view model and
 * seven list adapters). The static inflate and bind factories all go through ViewDataBinding with
 * R.layout.product_detail_page_activity. That machinery returns a concrete subclass, which fills
 * the view fields through the protected constructor. The variable setters are abstract, so the
 * subclass decides what a set does. The getters here just return the protected fields, so each one
 * yields null until its setter has run.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymero.my.R;
import com.cymero.my.viewmodals.ProductDetailPageViewModal;
import com.cymero.my.views.adapter.AddonAdapter;
import com.cymero.my.views.adapter.ChooseYourDrinkAdapter;
import com.cymero.my.views.adapter.ChooseYourFlavoursAdapter;
import com.cymero.my.views.adapter.DrinkExpandableAdapter;
import com.cymero.my.views.adapter.SelectedAddOnProductDataAdapter;
import com.cymero.my.views.adapter.SelectedPWPProductDataAdapter;
import com.cymero.my.views.adapter.SelectedProductDataAdapter;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Callers work through this type, while the concrete subclass supplies the setter bodies and
 * builds the constructor arguments from the inflated view tree.
 */
public abstract class ProductDetailPageActivityBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor. Changing a view's widget
   * type in the layout therefore means changing both this field type and the matching constructor
   * parameter.
   */
  @NonNull
  public final RelativeLayout addOnMainLayout;

  @NonNull
  public final LinearLayout addOnsLl;

  @NonNull
  public final TextView addOnsTitle;

  @NonNull
  public final TextView addToCard;

  @NonNull
  public final LinearLayout addToCartButton;

  @NonNull
  public final RecyclerView addonListItem;

  @NonNull
  public final TextView addonText;

  @NonNull
  public final RelativeLayout bottomCartBar;

  @NonNull
  public final LinearLayout cartIncreate;

  @NonNull
  public final LinearLayout chooseDrinkLayout;

  @NonNull
  public final TextView chooseFlavourText;

  @NonNull
  public final RecyclerView chooseListRecyclerView;

  @NonNull
  public final ImageView decrease;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final RecyclerView drinkListItem;

  /**
   * This is a child binding for an included layout, not a View, so its views are reached through
   * its own fields. The subclass forwards invalidation, pending-binding checks and the lifecycle
   * owner to it.
   */
  @NonNull
  public final LayoutFlavourListBinding flavour;

  @NonNull
  public final TextView flavourPack;

  @NonNull
  public final LinearLayout flavourParentLayout;

  /**
   * This is also a child binding for an included layout, and the subclass handles it the same way
   * as flavour.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final AppCompatImageView kfcStripPwp;

  @NonNull
  public final FlowLayout llPromoTagView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView price;

  @NonNull
  public final AppCompatImageView promotionLitItemImage;

  @NonNull
  public final LinearLayout pwpLl;

  @NonNull
  public final TextView pwpTitle;

  @NonNull
  public final TextView pwpTitleHeader;

  @NonNull
  public final View pwpdividerOne;

  @NonNull
  public final SwitchCompat radio;

  @NonNull
  public final RecyclerView recyclerViewAddOns;

  @NonNull
  public final RecyclerView recyclerViewPwp;

  @NonNull
  public final RecyclerView recyclerViewPwpHeader;

  @NonNull
  public final RecyclerView recyclerViewSelectedItem;

  @NonNull
  public final ImageView redStripe;

  @NonNull
  public final RelativeLayout relativePwp;

  @NonNull
  public final TextView rmSizeOnly;

  /**
   * This is the root of the inflated tree, which the subclass takes from slot 0 of the mapped
   * views.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final WebView senseiWebview;

  @NonNull
  public final ShimmerFrameLayout shimmerHeroImage;

  @NonNull
  public final ShimmerFrameLayout shimmerProductDetailPage;

  @NonNull
  public final TextView smallNote;

  @NonNull
  public final ImageView stripe;

  @NonNull
  public final TextView subItems;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTimeLeft;

  @NonNull
  public final RelativeLayout timerLayout;

  @NonNull
  public final TextView txtViewMainPrice;

  @NonNull
  public final TextView upSize;

  @NonNull
  public final LinearLayout upsizeLayout;

  @NonNull
  public final RelativeLayout upsizeMainLayout;

  /**
   * The bindable variables are protected so the subclass setters can assign them directly. Each
   * one starts null and stays null until its setter is called.
   */
  @Bindable
  protected ProductDetailPageViewModal mViewModal;

  @Bindable
  protected ChooseYourFlavoursAdapter mFlavourAdapter;

  @Bindable
  protected ChooseYourDrinkAdapter mDrinkAdapter;

  @Bindable
  protected DrinkExpandableAdapter mDrinkExpandAdapter;

  @Bindable
  protected SelectedProductDataAdapter mSelectedProductDataAdapter;

  @Bindable
  protected SelectedAddOnProductDataAdapter mSelectedAddOnsProductDataAdapter;

  @Bindable
  protected SelectedPWPProductDataAdapter mSelectedPwpProductDataAdapter;

  @Bindable
  protected AddonAdapter mAddon;

  /**
   * The parameters come in the same order as the field declarations, and each argument must
   * already be cast to its field type. _localFieldCount tells the base class how many observed
   * local fields to track; the subclass passes 2, one for the flavour binding and one for the
   * header binding.
   */
  protected ProductDetailPageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addOnMainLayout, LinearLayout addOnsLl,
      TextView addOnsTitle, TextView addToCard, LinearLayout addToCartButton,
      RecyclerView addonListItem, TextView addonText, RelativeLayout bottomCartBar,
      LinearLayout cartIncreate, LinearLayout chooseDrinkLayout, TextView chooseFlavourText,
      RecyclerView chooseListRecyclerView, ImageView decrease, TextView discountedPrice,
      View dividerOne, RecyclerView drinkListItem, LayoutFlavourListBinding flavour,
      TextView flavourPack, LinearLayout flavourParentLayout, ActivityBackBaseBinding header,
      ImageView increase, TextView itemQuantity, AppCompatImageView kfcStripPwp,
      FlowLayout llPromoTagView, TextView name, TextView note, TextView price,
      AppCompatImageView promotionLitItemImage, LinearLayout pwpLl, TextView pwpTitle,
      TextView pwpTitleHeader, View pwpdividerOne, SwitchCompat radio,
      RecyclerView recyclerViewAddOns, RecyclerView recyclerViewPwp,
      RecyclerView recyclerViewPwpHeader, RecyclerView recyclerViewSelectedItem, ImageView redStripe,
      RelativeLayout relativePwp, TextView rmSizeOnly, FrameLayout rootLayout, WebView senseiWebview,
      ShimmerFrameLayout shimmerHeroImage, ShimmerFrameLayout shimmerProductDetailPage,
      TextView smallNote, ImageView stripe, TextView subItems, TextView text, TextView textTime,
      TextView textTimeLeft, RelativeLayout timerLayout, TextView txtViewMainPrice, TextView upSize,
      LinearLayout upsizeLayout, RelativeLayout upsizeMainLayout) {
    // The base class receives the component, the root and the local field count before any view
    // reference is stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnMainLayout = addOnMainLayout;
    this.addOnsLl = addOnsLl;
    this.addOnsTitle = addOnsTitle;
    this.addToCard = addToCard;
    this.addToCartButton = addToCartButton;
    this.addonListItem = addonListItem;
    this.addonText = addonText;
    this.bottomCartBar = bottomCartBar;
    this.cartIncreate = cartIncreate;
    this.chooseDrinkLayout = chooseDrinkLayout;
    this.chooseFlavourText = chooseFlavourText;
    this.chooseListRecyclerView = chooseListRecyclerView;
    this.decrease = decrease;
    this.discountedPrice = discountedPrice;
    this.dividerOne = dividerOne;
    this.drinkListItem = drinkListItem;
    this.flavour = flavour;
    this.flavourPack = flavourPack;
    this.flavourParentLayout = flavourParentLayout;
    this.header = header;
    this.increase = increase;
    this.itemQuantity = itemQuantity;
    this.kfcStripPwp = kfcStripPwp;
    this.llPromoTagView = llPromoTagView;
    this.name = name;
    this.note = note;
    this.price = price;
    this.promotionLitItemImage = promotionLitItemImage;
    this.pwpLl = pwpLl;
    this.pwpTitle = pwpTitle;
    this.pwpTitleHeader = pwpTitleHeader;
    this.pwpdividerOne = pwpdividerOne;
    this.radio = radio;
    this.recyclerViewAddOns = recyclerViewAddOns;
    this.recyclerViewPwp = recyclerViewPwp;
    this.recyclerViewPwpHeader = recyclerViewPwpHeader;
    this.recyclerViewSelectedItem = recyclerViewSelectedItem;
    this.redStripe = redStripe;
    this.relativePwp = relativePwp;
    this.rmSizeOnly = rmSizeOnly;
    this.rootLayout = rootLayout;
    this.senseiWebview = senseiWebview;
    this.shimmerHeroImage = shimmerHeroImage;
    this.shimmerProductDetailPage = shimmerProductDetailPage;
    this.smallNote = smallNote;
    this.stripe = stripe;
    this.subItems = subItems;
    this.text = text;
    this.textTime = textTime;
    this.textTimeLeft = textTimeLeft;
    this.timerLayout = timerLayout;
    this.txtViewMainPrice = txtViewMainPrice;
    this.upSize = upSize;
    this.upsizeLayout = upsizeLayout;
    this.upsizeMainLayout = upsizeMainLayout;
  }

  /**
   * This is abstract, so the subclass implementation decides whether setting the view model does
   * anything beyond storing it.
   */
  public abstract void setViewModal(@Nullable ProductDetailPageViewModal viewModal);

  /**
   * Returns whatever the last setViewModal call stored, or null if none has run; the other getters
   * below behave the same way for their own variables.
   */
  @Nullable
  public ProductDetailPageViewModal getViewModal() {
    return mViewModal;
  }

  public abstract void setFlavourAdapter(@Nullable ChooseYourFlavoursAdapter flavourAdapter);

  @Nullable
  public ChooseYourFlavoursAdapter getFlavourAdapter() {
    return mFlavourAdapter;
  }

  public abstract void setDrinkAdapter(@Nullable ChooseYourDrinkAdapter DrinkAdapter);

  @Nullable
  public ChooseYourDrinkAdapter getDrinkAdapter() {
    return mDrinkAdapter;
  }

  public abstract void setDrinkExpandAdapter(@Nullable DrinkExpandableAdapter DrinkExpandAdapter);

  @Nullable
  public DrinkExpandableAdapter getDrinkExpandAdapter() {
    return mDrinkExpandAdapter;
  }

  public abstract void setSelectedProductDataAdapter(
      @Nullable SelectedProductDataAdapter SelectedProductDataAdapter);

  @Nullable
  public SelectedProductDataAdapter getSelectedProductDataAdapter() {
    return mSelectedProductDataAdapter;
  }

  public abstract void setSelectedAddOnsProductDataAdapter(
      @Nullable SelectedAddOnProductDataAdapter SelectedAddOnsProductDataAdapter);

  @Nullable
  public SelectedAddOnProductDataAdapter getSelectedAddOnsProductDataAdapter() {
    return mSelectedAddOnsProductDataAdapter;
  }

  public abstract void setSelectedPwpProductDataAdapter(
      @Nullable SelectedPWPProductDataAdapter SelectedPwpProductDataAdapter);

  @Nullable
  public SelectedPWPProductDataAdapter getSelectedPwpProductDataAdapter() {
    return mSelectedPwpProductDataAdapter;
  }

  public abstract void setAddon(@Nullable AddonAdapter Addon);

  @Nullable
  public AddonAdapter getAddon() {
    return mAddon;
  }

  /**
   * Uses the default binding component, which makes this the non-deprecated counterpart of the
   * overload that takes a component.
   */
  @NonNull
  public static ProductDetailPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with this page's layout id. When attachToRoot is
   * true the new tree is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ProductDetailPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductDetailPageActivityBinding>inflateInternal(inflater, R.layout.product_detail_page_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and has no parent layout parameters until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ProductDetailPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is never attached here.
    return ViewDataBinding.<ProductDetailPageActivityBinding>inflateInternal(inflater, R.layout.product_detail_page_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from product_detail_page_activity, using the default component,
   * instead of inflating a new tree.
   */
  public static ProductDetailPageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailPageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // cast back to this type.
    return (ProductDetailPageActivityBinding)bind(component, view, R.layout.product_detail_page_activity);
  }
}
