/*
 * Exposes typed references to twenty views of the more_voucher_bottom_sheet layout: title and
 * message texts, a search field, an apply button, a checkbox, several linear and constraint
 * containers, a card, and a nested scroll view. Unlike the activity bindings, there is no included
 * layout here, so every field is a plain view. Each inflate and bind overload routes to
 * ViewDataBinding with this layout id fixed; the shorter forms supply the default component. The
 * protected constructor takes the views from a subclass, and the fields stay fixed once set.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class MoreVoucherBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addProductsBottomSheet;

  @NonNull
  public final AppCompatButton buttonApply;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout constraintOne;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView errorMsg;

  /**
   * Here header is a ConstraintLayout inside this layout, not a nested binding as in the activity
   * bindings, so it has no invalidateAll or setLifecycleOwner of its own.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayout linearErrorGoogleRecaptcha;

  @NonNull
  public final LinearLayout linearMessages;

  @NonNull
  public final LinearLayout llMenuItem;

  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final AppCompatTextView loginMsg;

  @NonNull
  public final AppCompatTextView moreSavingUsingCodeTitle;

  @NonNull
  public final NestedScrollView nestedOne;

  /**
   * Declared as an AppCompatCheckBox, so it supports multiple checked states independently rather
   * than grouped single choice.
   */
  @NonNull
  public final AppCompatCheckBox radio;

  @NonNull
  public final EditText searchVoucher;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvDescRecaptcha;

  @NonNull
  public final TextView tvRecaptchaDisclaimer;

  /**
   * The twenty parameters are in alphabetical order of field name. A subclass must cast its slots
   * into exactly this order, because a mismatch only fails at runtime as a ClassCastException or
   * as a field holding the wrong view.
   */
  protected MoreVoucherBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addProductsBottomSheet, AppCompatButton buttonApply,
      CardView cardView, AppCompatImageView close, ConstraintLayout constraintOne,
      AppCompatTextView description, AppCompatTextView errorMsg, ConstraintLayout header,
      LinearLayout linearErrorGoogleRecaptcha, LinearLayout linearMessages, LinearLayout llMenuItem,
      LinearLayout llRow, AppCompatTextView loginMsg, AppCompatTextView moreSavingUsingCodeTitle,
      NestedScrollView nestedOne, AppCompatCheckBox radio, EditText searchVoucher,
      AppCompatTextView title, TextView tvDescRecaptcha, TextView tvRecaptchaDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProductsBottomSheet = addProductsBottomSheet;
    this.buttonApply = buttonApply;
    this.cardView = cardView;
    this.close = close;
    this.constraintOne = constraintOne;
    this.description = description;
    this.errorMsg = errorMsg;
    this.header = header;
    this.linearErrorGoogleRecaptcha = linearErrorGoogleRecaptcha;
    this.linearMessages = linearMessages;
    this.llMenuItem = llMenuItem;
    this.llRow = llRow;
    this.loginMsg = loginMsg;
    this.moreSavingUsingCodeTitle = moreSavingUsingCodeTitle;
    this.nestedOne = nestedOne;
    this.radio = radio;
    this.searchVoucher = searchVoucher;
    this.title = title;
    this.tvDescRecaptcha = tvDescRecaptcha;
    this.tvRecaptchaDisclaimer = tvRecaptchaDisclaimer;
  }

  @NonNull
  public static MoreVoucherBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreVoucherBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root is used only for layout parameters and the
    // caller attaches the view later.
    return ViewDataBinding.<MoreVoucherBottomSheetBinding>inflateInternal(inflater, R.layout.more_voucher_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static MoreVoucherBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreVoucherBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the root element are not applied
    // until the view is added somewhere.
    return ViewDataBinding.<MoreVoucherBottomSheetBinding>inflateInternal(inflater, R.layout.more_voucher_bottom_sheet, null, false, component);
  }

  public static MoreVoucherBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreVoucherBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup for this view under this layout id to this binding type.
    return (MoreVoucherBottomSheetBinding)bind(component, view, R.layout.more_voucher_bottom_sheet);
  }
}
