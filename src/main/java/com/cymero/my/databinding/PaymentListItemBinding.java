/*
 * Gives typed access to the views of one payment list row: a card-type image, a payment-method
 * radio button and a text view. All static factories hand R.layout.payment_list_item and a binding
 * component to ViewDataBinding, which returns the concrete subclass for that layout. The class
 * only keeps the three view references.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class PaymentListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardType;

  @NonNull
  public final RadioButton paymentMethod;

  @NonNull
  public final TextView text;

  /**
   * Forwards the root and observed-field count to ViewDataBinding, then stores the three views as
   * the subclass resolved them.
   */
  protected PaymentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardType, RadioButton paymentMethod, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardType = cardType;
    this.paymentMethod = paymentMethod;
    this.text = text;
  }

  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params for the row; attachToRoot true also adds the row to root.
    return ViewDataBinding.<PaymentListItemBinding>inflateInternal(inflater, R.layout.payment_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root layout attributes apply only once it is added to a parent.
    return ViewDataBinding.<PaymentListItemBinding>inflateInternal(inflater, R.layout.payment_list_item, null, false, component);
  }

  public static PaymentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PaymentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so view must come from payment_list_item or the
    // cast fails.
    return (PaymentListItemBinding)bind(component, view, R.layout.payment_list_item);
  }
}
