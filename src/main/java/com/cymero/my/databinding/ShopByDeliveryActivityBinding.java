/*
 * Binds the shop_by_delivery_activity layout. It holds typed fields for an auto-complete text
 * input, image views, buttons and containers, plus a nested binding for an included header layout
 * and a LocationViewModel variable. The model is written through the abstract setLocViewModal and
 * read back through getLocViewModal from the @Bindable field. Factories inflate or bind the
 * layout; overloads without a component use DataBindingUtil's default component.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cymero.my.R;
import com.cymero.my.viewmodals.LocationViewModel;

public abstract class ShopByDeliveryActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView addressEditText;

  @NonNull
  public final AppCompatImageView aoLines;

  @NonNull
  public final LinearLayout bottomUi;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final FloatingActionButton currentLocation;

  /**
   * This is the binding of an included layout, not a view. Reach the header's views through this
   * object rather than by looking up ids on the root.
   */
  @NonNull
  public final ActivityBackBaseBinding headerDelivery;

  @NonNull
  public final ImageView infoWindow;

  @NonNull
  public final AppCompatImageView marker;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout searchPlace;

  @Bindable
  protected LocationViewModel mLocViewModal;

  /**
   * Parameters follow the alphabetical order of the fields. Three share AppCompatImageView, so a
   * caller must keep each view in its position.
   */
  protected ShopByDeliveryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView addressEditText,
      AppCompatImageView aoLines, LinearLayout bottomUi, AppCompatImageView clear,
      AppCompatButton confirmButton, FloatingActionButton currentLocation,
      ActivityBackBaseBinding headerDelivery, ImageView infoWindow, AppCompatImageView marker,
      RelativeLayout rootLayout, FrameLayout searchPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.aoLines = aoLines;
    this.bottomUi = bottomUi;
    this.clear = clear;
    this.confirmButton = confirmButton;
    this.currentLocation = currentLocation;
    this.headerDelivery = headerDelivery;
    this.infoWindow = infoWindow;
    this.marker = marker;
    this.rootLayout = rootLayout;
    this.searchPlace = searchPlace;
  }

  /**
   * The concrete binding implements this, and its setVariable routes the model's variable id here
   * too, so both paths store the same field.
   */
  public abstract void setLocViewModal(@Nullable LocationViewModel locViewModal);

  @Nullable
  public LocationViewModel getLocViewModal() {
    return mLocViewModal;
  }

  @NonNull
  public static ShopByDeliveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopByDeliveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the activity view is returned detached.
    return ViewDataBinding.<ShopByDeliveryActivityBinding>inflateInternal(inflater, R.layout.shop_by_delivery_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShopByDeliveryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopByDeliveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is returned detached, as expected before passing it to
    // setContentView.
    return ViewDataBinding.<ShopByDeliveryActivityBinding>inflateInternal(inflater, R.layout.shop_by_delivery_activity, null, false, component);
  }

  public static ShopByDeliveryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopByDeliveryActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is found by the shop_by_delivery_activity layout id, so the view must be that
    // layout's root.
    return (ShopByDeliveryActivityBinding)bind(component, view, R.layout.shop_by_delivery_activity);
  }
}
