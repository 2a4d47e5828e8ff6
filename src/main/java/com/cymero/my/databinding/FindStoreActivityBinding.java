/*
 * Exposes the views of a screen with an address search field, filter check boxes, a marker and a
 * ViewPager2 as final typed fields, and holds a SelfCollectViewModal as its one data variable.
 * Bindings come from the static inflate and bind methods, which pass R.layout.find_store_activity
 * to ViewDataBinding. The concrete subclass finds the views, passes them to the constructor and
 * implements setViewmodel. Callers read the fields to wire listeners and call setViewmodel after
 * creating the binding. getViewmodel returns whatever was last stored.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cymero.my.R;
import com.cymero.my.viewmodals.SelfCollectViewModal;

public abstract class FindStoreActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView addressEditText;

  @NonNull
  public final AppCompatImageView backMenu;

  @NonNull
  public final CheckBox box;

  @NonNull
  public final CheckBox cashier;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final CheckBox curbside;

  @NonNull
  public final AppCompatImageView currentLocation;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final LinearLayout filterByLayout;

  @NonNull
  public final AppCompatTextView filterCountMain;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final AppCompatImageView marker;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout searchPlace;

  @NonNull
  public final TextView textScreenTitle;

  @NonNull
  public final TextView textScreenTitle1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected SelfCollectViewModal mViewmodel;

  /**
   * The subclass must pass the views in exactly this parameter order. Three parameters are
   * CheckBox (box, cashier, curbside) and five are AppCompatImageView, so swapping two views of
   * the same type would still compile and wire the wrong view.
   */
  protected FindStoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView addressEditText, AppCompatImageView backMenu, CheckBox box,
      CheckBox cashier, AppCompatImageView clear, CheckBox curbside,
      AppCompatImageView currentLocation, AppCompatImageView filter, LinearLayout filterByLayout,
      AppCompatTextView filterCountMain, ImageView infoIcon, RelativeLayout layoutHeader,
      AppCompatImageView marker, LinearLayout rootLayout, FrameLayout searchPlace,
      TextView textScreenTitle, TextView textScreenTitle1, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.backMenu = backMenu;
    this.box = box;
    this.cashier = cashier;
    this.clear = clear;
    this.curbside = curbside;
    this.currentLocation = currentLocation;
    this.filter = filter;
    this.filterByLayout = filterByLayout;
    this.filterCountMain = filterCountMain;
    this.infoIcon = infoIcon;
    this.layoutHeader = layoutHeader;
    this.marker = marker;
    this.rootLayout = rootLayout;
    this.searchPlace = searchPlace;
    this.textScreenTitle = textScreenTitle;
    this.textScreenTitle1 = textScreenTitle1;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass; each call replaces the previous model, and null is accepted.
   */
  public abstract void setViewmodel(@Nullable SelfCollectViewModal Viewmodel);

  @Nullable
  public SelfCollectViewModal getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller still has to add
   * the view.
   */
  @NonNull
  public static FindStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindStoreActivityBinding>inflateInternal(inflater, R.layout.find_store_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller has to add the returned root to a container itself.
   */
  @NonNull
  public static FindStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FindStoreActivityBinding>inflateInternal(inflater, R.layout.find_store_activity, null, false, component);
  }

  /**
   * Works only on a view inflated from R.layout.find_store_activity, because the lookup uses that
   * layout id.
   */
  public static FindStoreActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindStoreActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FindStoreActivityBinding)bind(component, view, R.layout.find_store_activity);
  }
}
