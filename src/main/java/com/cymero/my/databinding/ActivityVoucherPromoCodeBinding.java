/*
 * Binding base for activity_voucher_promo_code. It holds one final reference per view in that
 * layout and two bindable adapter variables, a CashVoucherAdapter and a
 * VoucherAndPromoCodeAdapter. Each variable has an abstract setter and a plain getter. The
 * protected constructor receives the views from a concrete subclass in a fixed positional order
 * and stores them once. The static inflate and bind helpers take either DataBindingUtil's default
 * component or an explicit one, and all end in ViewDataBinding calls keyed on
 * R.layout.activity_voucher_promo_code.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymero.my.R;
import com.cymero.my.views.adapter.CashVoucherAdapter;
import com.cymero.my.views.adapter.VoucherAndPromoCodeAdapter;

public abstract class ActivityVoucherPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addProducts;

  @NonNull
  public final AppCompatImageView appCompactImgViewNxt;

  @NonNull
  public final AppCompatImageView backMenu;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatCheckBox checkBoxSuggestion;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView guestLoginRegisterTitle;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView kfcStrip;

  @NonNull
  public final NestedScrollView nestedOne;

  /**
   * List for cash vouchers. It pairs with the CashVoucherAdapter variable, though this class never
   * attaches the adapter to it.
   */
  @NonNull
  public final RecyclerView recyclerViewCashVoucher;

  /**
   * Second list, kept apart from the cash-voucher list. Code that uses either must choose the
   * right field.
   */
  @NonNull
  public final RecyclerView recyclerViewVoucher;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatButton search;

  @NonNull
  public final TextView textScreenTitle1;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until the subclass's setCashVoucherAdapter runs. getCashVoucherAdapter returns
   * whatever was last stored.
   */
  @Bindable
  protected CashVoucherAdapter mCashVoucherAdapter;

  /**
   * Like mCashVoucherAdapter, this stays null until its setter runs.
   */
  @Bindable
  protected VoucherAndPromoCodeAdapter mVoucherAndPromoCodeAdapter;

  /**
   * The 19 view parameters are stored in the order declared. Many share a type (five
   * AppCompatImageView or AppCompatTextView pairs, two RecyclerViews, two AppCompatButtons), so a
   * swapped argument compiles but wires the wrong view.
   */
  protected ActivityVoucherPromoCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addProducts,
      AppCompatImageView appCompactImgViewNxt, AppCompatImageView backMenu,
      AppCompatButton btnApply, CardView cardView, AppCompatCheckBox checkBoxSuggestion,
      ConstraintLayout constraintLayout, AppCompatTextView description,
      AppCompatTextView guestLoginRegisterTitle, AppCompatImageView imageOne,
      AppCompatImageView kfcStrip, NestedScrollView nestedOne, RecyclerView recyclerViewCashVoucher,
      RecyclerView recyclerViewVoucher, LinearLayout rootLayout, AppCompatButton search,
      TextView textScreenTitle1, AppCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProducts = addProducts;
    this.appCompactImgViewNxt = appCompactImgViewNxt;
    this.backMenu = backMenu;
    this.btnApply = btnApply;
    this.cardView = cardView;
    this.checkBoxSuggestion = checkBoxSuggestion;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.guestLoginRegisterTitle = guestLoginRegisterTitle;
    this.imageOne = imageOne;
    this.kfcStrip = kfcStrip;
    this.nestedOne = nestedOne;
    this.recyclerViewCashVoucher = recyclerViewCashVoucher;
    this.recyclerViewVoucher = recyclerViewVoucher;
    this.rootLayout = rootLayout;
    this.search = search;
    this.textScreenTitle1 = textScreenTitle1;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the adapter also triggers
   * a rebind.
   */
  public abstract void setCashVoucherAdapter(@Nullable CashVoucherAdapter cashVoucherAdapter);

  @Nullable
  public CashVoucherAdapter getCashVoucherAdapter() {
    return mCashVoucherAdapter;
  }

  /**
   * Abstract for the same reason as setCashVoucherAdapter. The two variables are set
   * independently.
   */
  public abstract void setVoucherAndPromoCodeAdapter(@Nullable VoucherAndPromoCodeAdapter voucherAndPromoCodeAdapter);

  @Nullable
  public VoucherAndPromoCodeAdapter getVoucherAndPromoCodeAdapter() {
    return mVoucherAndPromoCodeAdapter;
  }

  @NonNull
  public static ActivityVoucherPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the deprecated overload below is the single call
    // into inflateInternal for this signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoucherPromoCodeBinding>inflateInternal(inflater, R.layout.activity_voucher_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoucherPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that the caller must attach.
    return ViewDataBinding.<ActivityVoucherPromoCodeBinding>inflateInternal(inflater, R.layout.activity_voucher_promo_code, null, false, component);
  }

  public static ActivityVoucherPromoCodeBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoucherPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on activity_voucher_promo_code, and the cast relies on the view having
    // been inflated from that layout.
    return (ActivityVoucherPromoCodeBinding)bind(component, view, R.layout.activity_voucher_promo_code);
  }
}
