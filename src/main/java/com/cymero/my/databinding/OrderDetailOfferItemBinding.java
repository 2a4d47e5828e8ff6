/*
 * Binds the order_detail_offer_item layout, exposing its three TextViews and the LinearLayout
 * viewForeground as final fields. The static inflate and bind factories route through
 * ViewDataBinding using that layout id, which selects the generated subclass that supplies the
 * views to the constructor. The layout declares no bindable variables.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class OrderDetailOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView offer;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout viewForeground;

  /**
   * The views are matched to fields by position, so a subclass must pass them in this exact order.
   */
  protected OrderDetailOfferItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView offer, TextView text,
      LinearLayout viewForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.offer = offer;
    this.text = text;
    this.viewForeground = viewForeground;
  }

  @NonNull
  public static OrderDetailOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as they do for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static OrderDetailOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailOfferItemBinding>inflateInternal(inflater, R.layout.order_detail_offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static OrderDetailOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached, so no parent layout parameters are
    // applied.
    return ViewDataBinding.<OrderDetailOfferItemBinding>inflateInternal(inflater, R.layout.order_detail_offer_item, null, false, component);
  }

  @NonNull
  public static OrderDetailOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static OrderDetailOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from order_detail_offer_item; the cast depends on the layout
    // id resolving to a subclass of this type.
    return (OrderDetailOfferItemBinding)bind(component, view, R.layout.order_detail_offer_item);
  }
}
