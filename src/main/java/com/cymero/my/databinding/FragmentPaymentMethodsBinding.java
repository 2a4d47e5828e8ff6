/*
 * Declares the typed view fields and factory methods for the fragment_payment_methods data-binding
 * layout. The layout holds a scroll container, credit-card and online-banking radio buttons, card
 * and wallet RecyclerViews, labels, a save button and an included activity_back_base header. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload reaches the ViewDataBinding lookup for it. DataBindingUtil's default component fills in
 * when none is given. A concrete subclass supplies setViewModel and fills every final field
 * through the protected constructor.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymero.my.R;
import com.cymero.my.viewmodals.ChangePasswordViewModel;

public abstract class FragmentPaymentMethodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RecyclerView cardRecycler;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * An included layout exposed as its own binding object, so its views are reached through it
   * rather than directly.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final LinearLayout infoBox;

  @NonNull
  public final AppCompatImageView kfcStrip;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final RadioButton radioCreditCard;

  @NonNull
  public final RadioButton radioOnlineBanking;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView textCreditCard;

  @NonNull
  public final TextView textEWallet;

  @NonNull
  public final TextView textOnlineBanking;

  @NonNull
  public final TextView tvDefaultCc;

  @NonNull
  public final TextView tvDefaultOnlineBanking;

  @NonNull
  public final RecyclerView walletRecycler;

  /**
   * Value returned by getViewModel; written only by the subclass's setViewModel and null before
   * that.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * The subclass passes the mapped views in exactly this parameter order; _localFieldCount tells
   * the base class how many observed fields it tracks.
   */
  protected FragmentPaymentMethodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, RecyclerView cardRecycler,
      ConstraintLayout constraintLayout2, ActivityBackBaseBinding header, LinearLayout infoBox,
      AppCompatImageView kfcStrip, TextView paymentMethodTitle, RadioButton radioCreditCard,
      RadioButton radioOnlineBanking, ConstraintLayout rootLayout, NestedScrollView scrollContainer,
      TextView textCreditCard, TextView textEWallet, TextView textOnlineBanking,
      TextView tvDefaultCc, TextView tvDefaultOnlineBanking, RecyclerView walletRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cardRecycler = cardRecycler;
    this.constraintLayout2 = constraintLayout2;
    this.header = header;
    this.infoBox = infoBox;
    this.kfcStrip = kfcStrip;
    this.paymentMethodTitle = paymentMethodTitle;
    this.radioCreditCard = radioCreditCard;
    this.radioOnlineBanking = radioOnlineBanking;
    this.rootLayout = rootLayout;
    this.scrollContainer = scrollContainer;
    this.textCreditCard = textCreditCard;
    this.textEWallet = textEWallet;
    this.textOnlineBanking = textOnlineBanking;
    this.tvDefaultCc = tvDefaultCc;
    this.tvDefaultOnlineBanking = tvDefaultOnlineBanking;
    this.walletRecycler = walletRecycler;
  }

  /**
   * Implemented by the concrete subclass, which decides whether storing a new model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root when attachToRoot is true, and returns the binding
    // built for it.
    return ViewDataBinding.<FragmentPaymentMethodsBinding>inflateInternal(inflater, R.layout.fragment_payment_methods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, the same as a null root and false.
    return ViewDataBinding.<FragmentPaymentMethodsBinding>inflateInternal(inflater, R.layout.fragment_payment_methods, null, false, component);
  }

  public static FragmentPaymentMethodsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_payment_methods; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentMethodsBinding)bind(component, view, R.layout.fragment_payment_methods);
  }
}
