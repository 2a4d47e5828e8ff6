/*
 * Exposes ten named views of the pwp_item_place_holder layout as typed fields, including the price
 * texts, the add button, the item count and its container. Static factories inflate that layout or
 * bind a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.pwp_item_place_holder, and the subclass mapped to that resource passes the
 * resolved views to the constructor. The class declares no bindable variables, so callers work
 * through the fields directly.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cymero.my.R;

public abstract class PwpItemPlaceHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final AppCompatTextView addPwp;

  @NonNull
  public final TextView itemCountOnAddDel;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LinearLayout llIncreaseDecrease;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ShapeableImageView promotionLitItemImage;

  @NonNull
  public final TextView pwpName;

  @NonNull
  public final TextView qtyOfferPrice;

  /**
   * Only stores the views handed in; _localFieldCount is forwarded so the base class knows how
   * many observable fields it tracks.
   */
  protected PwpItemPlaceHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualPrice, AppCompatTextView addPwp, TextView itemCountOnAddDel,
      FrameLayout layoutTop, LinearLayout llIncreaseDecrease, TextView offerPrice,
      ProgressBar progress, ShapeableImageView promotionLitItemImage, TextView pwpName,
      TextView qtyOfferPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPrice = actualPrice;
    this.addPwp = addPwp;
    this.itemCountOnAddDel = itemCountOnAddDel;
    this.layoutTop = layoutTop;
    this.llIncreaseDecrease = llIncreaseDecrease;
    this.offerPrice = offerPrice;
    this.progress = progress;
    this.promotionLitItemImage = promotionLitItemImage;
    this.pwpName = pwpName;
    this.qtyOfferPrice = qtyOfferPrice;
  }

  @NonNull
  public static PwpItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwpItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; the item joins root only when attachToRoot is true.
    return ViewDataBinding.<PwpItemPlaceHolderBinding>inflateInternal(inflater, R.layout.pwp_item_place_holder, root, attachToRoot, component);
  }

  @NonNull
  public static PwpItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the parentless overload below, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwpItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root's XML layout parameters are not applied here.
    return ViewDataBinding.<PwpItemPlaceHolderBinding>inflateInternal(inflater, R.layout.pwp_item_place_holder, null, false, component);
  }

  public static PwpItemPlaceHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PwpItemPlaceHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of pwp_item_place_holder; the base result is cast to this type.
    return (PwpItemPlaceHolderBinding)bind(component, view, R.layout.pwp_item_place_holder);
  }
}
