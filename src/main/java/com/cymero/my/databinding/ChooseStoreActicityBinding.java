/*
 * Declares the abstract data-binding type for the store-choosing screen, exposing its views as
 * public final fields and one bindable view-model property. The static inflate and bind methods
 * resolve R.layout.choose_store_acticity through ViewDataBinding and cast the result to this type.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass must supply
 * setViewmodel, while getViewmodel just returns the protected field that setter fills.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cymero.my.R;
import com.cymero.my.viewmodals.SelfCollectViewModal;

public abstract class ChooseStoreActicityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView addressEditText;

  @NonNull
  public final CheckBox box;

  @NonNull
  public final CheckBox cashier;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final CheckBox curbside;

  @NonNull
  public final FloatingActionButton currentLocation;

  @NonNull
  public final LinearLayout filterByLayout;

  /**
   * The included back-bar layout, held as its own binding object rather than as a plain view, so
   * it can be bound and invalidated together with this screen.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final AppCompatImageView marker;

  /**
   * Nullable, unlike the other fields: the subclass passes null when the no-nearby-stores view is
   * absent from the tree.
   */
  @Nullable
  public final NoNearbyStoresFoundLayoutBinding noNearbyStoresFound;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rvNoNearbyStoresFound;

  @NonNull
  public final FrameLayout searchPlace;

  @NonNull
  public final TextView textScreenTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected SelfCollectViewModal mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks;
   * the view arguments are stored unchanged.
   */
  protected ChooseStoreActicityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView addressEditText, CheckBox box, CheckBox cashier,
      AppCompatImageView clear, CheckBox curbside, FloatingActionButton currentLocation,
      LinearLayout filterByLayout, ActivityBackBaseBinding header, ImageView infoIcon,
      AppCompatImageView marker, NoNearbyStoresFoundLayoutBinding noNearbyStoresFound,
      LinearLayout rootLayout, RelativeLayout rvNoNearbyStoresFound, FrameLayout searchPlace,
      TextView textScreenTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.box = box;
    this.cashier = cashier;
    this.clear = clear;
    this.curbside = curbside;
    this.currentLocation = currentLocation;
    this.filterByLayout = filterByLayout;
    this.header = header;
    this.infoIcon = infoIcon;
    this.marker = marker;
    this.noNearbyStoresFound = noNearbyStoresFound;
    this.rootLayout = rootLayout;
    this.rvNoNearbyStoresFound = rvNoNearbyStoresFound;
    this.searchPlace = searchPlace;
    this.textScreenTitle = textScreenTitle;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the concrete binding decides what assigning a view model does beyond storing it.
   */
  public abstract void setViewmodel(@Nullable SelfCollectViewModal viewmodel);

  @Nullable
  public SelfCollectViewModal getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ChooseStoreActicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument overload it calls is
    // deprecated only for callers passing their own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseStoreActicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // binds the resulting tree.
    return ViewDataBinding.<ChooseStoreActicityBinding>inflateInternal(inflater, R.layout.choose_store_acticity, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseStoreActicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseStoreActicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseStoreActicityBinding>inflateInternal(inflater, R.layout.choose_store_acticity, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ChooseStoreActicityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseStoreActicityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseStoreActicityBinding)bind(component, view, R.layout.choose_store_acticity);
  }
}
