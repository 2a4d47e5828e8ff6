/*
 * Exposes the twelve named views of the pwp_item layout as typed fields, among them the price
 * texts, the add button and the increase and decrease controls. Static factories either inflate
 * that layout or bind a view already inflated from it. Each factory funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.pwp_item, and the concrete subclass mapped
 * to that resource supplies the view references to the constructor. No bindable variables are
 * declared, so callers drive the views directly through the fields.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class PwpItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final AppCompatTextView addPwp;

  @NonNull
  public final ImageView decrease;

  @NonNull
  public final ImageView increase;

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
   * Stores each resolved view as given. _localFieldCount is forwarded so the base class can size
   * its table of field observers.
   */
  protected PwpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualPrice, AppCompatTextView addPwp, ImageView decrease, ImageView increase,
      TextView itemCountOnAddDel, FrameLayout layoutTop, LinearLayout llIncreaseDecrease,
      TextView offerPrice, ProgressBar progress, ShapeableImageView promotionLitItemImage,
      TextView pwpName, TextView qtyOfferPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPrice = actualPrice;
    this.addPwp = addPwp;
    this.decrease = decrease;
    this.increase = increase;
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
  public static PwpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the item is added to root only when attachToRoot is true.
    return ViewDataBinding.<PwpItemBinding>inflateInternal(inflater, R.layout.pwp_item, root, attachToRoot, component);
  }

  @NonNull
  public static PwpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the parentless overload below, so the returned view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are dropped until the view is added to a
    // container with its own.
    return ViewDataBinding.<PwpItemBinding>inflateInternal(inflater, R.layout.pwp_item, null, false, component);
  }

  public static PwpItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PwpItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of pwp_item; the base result is cast to this type.
    return (PwpItemBinding)bind(component, view, R.layout.pwp_item);
  }
}
