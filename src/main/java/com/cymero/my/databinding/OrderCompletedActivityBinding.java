/*
 * Holds the views of the order_completed_activity layout as public final fields. header is the
 * nested ActivityBackBaseBinding of an included layout; the other fields are a proceed button, two
 * containers and four text views. The static inflate and bind methods pass
 * R.layout.order_completed_activity to the data-binding runtime. The runtime builds the subclass
 * that fills these fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and those that take a component are marked deprecated. No
 * bindable variables are declared, so screens reach the views through the fields.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class OrderCompletedActivityBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view. Its views are reached through its own fields, and the subclass
   * invalidates, checks and executes it together with this binding.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final AppCompatButton proceed;

  @NonNull
  public final RelativeLayout reviewPaymentLayout;

  @NonNull
  public final TextView rewardRankingText;

  @NonNull
  public final LinearLayout rewardViewLayout;

  @NonNull
  public final TextView support;

  @NonNull
  public final TextView totalIncTaxes;

  @NonNull
  public final TextView totalValue;

  /**
   * Views arrive positionally, and four of them share the TextView type. The subclass must pass
   * them in exactly this order, or they land in the wrong fields with no compile error.
   */
  protected OrderCompletedActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBackBaseBinding header, AppCompatButton proceed,
      RelativeLayout reviewPaymentLayout, TextView rewardRankingText,
      LinearLayout rewardViewLayout, TextView support, TextView totalIncTaxes,
      TextView totalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.proceed = proceed;
    this.reviewPaymentLayout = reviewPaymentLayout;
    this.rewardRankingText = rewardRankingText;
    this.rewardViewLayout = rewardViewLayout;
    this.support = support;
    this.totalIncTaxes = totalIncTaxes;
    this.totalValue = totalValue;
  }

  @NonNull
  public static OrderCompletedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCompletedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root; with false, root only lends layout
    // params.
    return ViewDataBinding.<OrderCompletedActivityBinding>inflateInternal(inflater, R.layout.order_completed_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OrderCompletedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCompletedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root for the caller to place.
    return ViewDataBinding.<OrderCompletedActivityBinding>inflateInternal(inflater, R.layout.order_completed_activity, null, false, component);
  }

  public static OrderCompletedActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderCompletedActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's binding for a tree built from order_completed_activity to this type.
    return (OrderCompletedActivityBinding)bind(component, view, R.layout.order_completed_activity);
  }
}
