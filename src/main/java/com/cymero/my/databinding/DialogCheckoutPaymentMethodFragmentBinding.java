/*
 * Binds the views of the dialog_checkout_payment_method_fragment layout, whose root is a
 * ConstraintLayout, to typed final fields. Both inflate overloads end in bind, which checks the
 * required child IDs one at a time. bind also passes the view with ID header to
 * ActivityBackBaseGameBinding.bind, so that header's contents come back as a nested binding. The
 * instance is built only if every lookup succeeds; on the first missing ID, bind throws a
 * NullPointerException naming it. rootView and rootLayout end up as the same object, reachable
 * through getRoot and as a public field.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

public final class DialogCheckoutPaymentMethodFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton cashOnDelivery;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clCod;

  @NonNull
  public final ConstraintLayout clOnlineBanking;

  @NonNull
  public final RadioButton creditDebit;

  @NonNull
  public final TextView creditDebitSpinner;

  @NonNull
  public final RelativeLayout creditDebitSpinnerLayout;

  /**
   * A nested binding rather than a View: it groups the views of the header, and the header's own
   * root view is reached through it instead of being stored here.
   */
  @NonNull
  public final ActivityBackBaseGameBinding header;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final ImageView ivDownArrowCc;

  @NonNull
  public final ImageView ivFpx;

  @NonNull
  public final ImageView ivKfcStrip;

  @NonNull
  public final LinearLayout llPaymentOptions;

  @NonNull
  public final RadioButton onLineBanking;

  /**
   * Points to the same ConstraintLayout as rootView; bind fills it by casting the root, not by an
   * ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final TextView tvCodInfo;

  @NonNull
  public final TextView tvDefaultCc;

  @NonNull
  public final TextView tvDefaultCod;

  @NonNull
  public final TextView tvDefaultOnlineBanking;

  @NonNull
  public final TextView tvOnlineBanking;

  /**
   * Private; bind passes arguments in field order, so adding a view means changing the field list,
   * this signature and the call in bind together.
   */
  private DialogCheckoutPaymentMethodFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton cashOnDelivery, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clCod, @NonNull ConstraintLayout clOnlineBanking,
      @NonNull RadioButton creditDebit, @NonNull TextView creditDebitSpinner,
      @NonNull RelativeLayout creditDebitSpinnerLayout, @NonNull ActivityBackBaseGameBinding header,
      @NonNull ImageView ivCardType, @NonNull ImageView ivDownArrowCc, @NonNull ImageView ivFpx,
      @NonNull ImageView ivKfcStrip, @NonNull LinearLayout llPaymentOptions,
      @NonNull RadioButton onLineBanking, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvWallet, @NonNull TextView tvCodInfo, @NonNull TextView tvDefaultCc,
      @NonNull TextView tvDefaultCod, @NonNull TextView tvDefaultOnlineBanking,
      @NonNull TextView tvOnlineBanking) {
    this.rootView = rootView;
    this.cashOnDelivery = cashOnDelivery;
    this.clCard = clCard;
    this.clCod = clCod;
    this.clOnlineBanking = clOnlineBanking;
    this.creditDebit = creditDebit;
    this.creditDebitSpinner = creditDebitSpinner;
    this.creditDebitSpinnerLayout = creditDebitSpinnerLayout;
    this.header = header;
    this.ivCardType = ivCardType;
    this.ivDownArrowCc = ivDownArrowCc;
    this.ivFpx = ivFpx;
    this.ivKfcStrip = ivKfcStrip;
    this.llPaymentOptions = llPaymentOptions;
    this.onLineBanking = onLineBanking;
    this.rootLayout = rootLayout;
    this.rvWallet = rvWallet;
    this.tvCodInfo = tvCodInfo;
    this.tvDefaultCc = tvDefaultCc;
    this.tvDefaultCod = tvDefaultCod;
    this.tvDefaultOnlineBanking = tvDefaultOnlineBanking;
    this.tvOnlineBanking = tvOnlineBanking;
  }

  /**
   * Returns the root captured by bind; it is the same object as rootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes are not resolved against a container
   * and nothing is attached.
   */
  @NonNull
  public static DialogCheckoutPaymentMethodFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the root itself goes to bind, and lets the parent supply
   * layout params. When attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogCheckoutPaymentMethodFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_checkout_payment_method_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a failed check leaves id holding the missing ID for
   * the message after the block.
   */
  @NonNull
  public static DialogCheckoutPaymentMethodFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // Any break jumps past the constructor call straight to the error code below.
    missingId: {
      id = R.id.cashOnDelivery;
      RadioButton cashOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cashOnDelivery == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_cod;
      ConstraintLayout clCod = ViewBindings.findChildViewById(rootView, id);
      if (clCod == null) {
        break missingId;
      }

      id = R.id.cl_online_banking;
      ConstraintLayout clOnlineBanking = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineBanking == null) {
        break missingId;
      }

      id = R.id.creditDebit;
      RadioButton creditDebit = ViewBindings.findChildViewById(rootView, id);
      if (creditDebit == null) {
        break missingId;
      }

      id = R.id.credit_debit_spinner;
      TextView creditDebitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (creditDebitSpinner == null) {
        break missingId;
      }

      id = R.id.credit_debit_spinner_layout;
      RelativeLayout creditDebitSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditDebitSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it holds a nested layout with its own binding; only the
      // header ID itself is checked at this point.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, that exception propagates
      // as is, bypassing the missingId message, and the IDs after header are never checked.
      ActivityBackBaseGameBinding binding_header = ActivityBackBaseGameBinding.bind(header);

      id = R.id.iv_card_type;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow_cc;
      ImageView ivDownArrowCc = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrowCc == null) {
        break missingId;
      }

      id = R.id.iv_fpx;
      ImageView ivFpx = ViewBindings.findChildViewById(rootView, id);
      if (ivFpx == null) {
        break missingId;
      }

      id = R.id.iv_kfc_strip;
      ImageView ivKfcStrip = ViewBindings.findChildViewById(rootView, id);
      if (ivKfcStrip == null) {
        break missingId;
      }

      id = R.id.ll_payment_options;
      LinearLayout llPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentOptions == null) {
        break missingId;
      }

      id = R.id.onLineBanking;
      RadioButton onLineBanking = ViewBindings.findChildViewById(rootView, id);
      if (onLineBanking == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step cannot break out and leaves id
      // untouched. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_wallet;
      RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      id = R.id.tv_cod_info;
      TextView tvCodInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodInfo == null) {
        break missingId;
      }

      id = R.id.tv_default_cc;
      TextView tvDefaultCc = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultCc == null) {
        break missingId;
      }

      id = R.id.tv_default_cod;
      TextView tvDefaultCod = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultCod == null) {
        break missingId;
      }

      id = R.id.tv_default_online_banking;
      TextView tvDefaultOnlineBanking = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultOnlineBanking == null) {
        break missingId;
      }

      id = R.id.tv_online_banking;
      TextView tvOnlineBanking = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineBanking == null) {
        break missingId;
      }

      // By this point the earlier rootLayout cast has already succeeded, so this cast of the same
      // object cannot fail.
      return new DialogCheckoutPaymentMethodFragmentBinding((ConstraintLayout) rootView,
          cashOnDelivery, clCard, clCod, clOnlineBanking, creditDebit, creditDebitSpinner,
          creditDebitSpinnerLayout, binding_header, ivCardType, ivDownArrowCc, ivFpx, ivKfcStrip,
          llPaymentOptions, onLineBanking, rootLayout, rvWallet, tvCodInfo, tvDefaultCc,
          tvDefaultCod, tvDefaultOnlineBanking, tvOnlineBanking);
    }
    // Example: if rv_wallet is missing, id holds R.id.rv_wallet, because the rootLayout step
    // before it did not change id. The message then names rv_wallet, and the TextViews after it
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
