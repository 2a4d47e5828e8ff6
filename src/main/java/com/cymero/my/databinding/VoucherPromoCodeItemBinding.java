/*
 * Declares typed handles for the card, layout, image, checkbox and three text views of the
 * voucher_promo_code_item layout, plus static entry points that inflate that layout or attach to
 * an existing view of it. Overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated twins. Those twins call ViewDataBinding.inflateInternal or bind
 * with this layout's id. The protected constructor sets each final field once, from views a
 * concrete subclass has already located.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cymero.my.R;

public abstract class VoucherPromoCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView imageOne;

  /**
   * Typed as AppCompatCheckBox even though the field is named radioSelector.
   */
  @NonNull
  public final AppCompatCheckBox radioSelector;

  @NonNull
  public final AppCompatTextView remaining;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its observed-field table.
   */
  protected VoucherPromoCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ConstraintLayout constraintLayout, AppCompatTextView description,
      AppCompatImageView imageOne, AppCompatCheckBox radioSelector, AppCompatTextView remaining,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.imageOne = imageOne;
    this.radioSelector = radioSelector;
    this.remaining = remaining;
    this.title = title;
  }

  @NonNull
  public static VoucherPromoCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, root, attachToRoot)}
   */
  @NonNull
  @Deprecated
  public static VoucherPromoCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root, and otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<VoucherPromoCodeItemBinding>inflateInternal(inflater, R.layout.voucher_promo_code_item, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherPromoCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static VoucherPromoCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the item unattached, which suits callers that attach it
    // themselves.
    return ViewDataBinding.<VoucherPromoCodeItemBinding>inflateInternal(inflater, R.layout.voucher_promo_code_item, null, false, component);
  }

  public static VoucherPromoCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(view)}
   */
  @Deprecated
  public static VoucherPromoCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from voucher_promo_code_item, since the binding is looked
    // up by that layout id.
    return (VoucherPromoCodeItemBinding)bind(component, view, R.layout.voucher_promo_code_item);
  }
}
