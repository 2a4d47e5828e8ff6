/*
 * Holds typed references to the views of the payment_method_empty_state layout, which are a
 * ConstraintLayout root, an image, two text views and a button, and offers static ways to obtain
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal, and both bind overloads
 * end in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * constructor, which stores them once in final fields.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class PaymentMethodEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyParent;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatButton orderNow;

  @NonNull
  public final AppCompatTextView txtOne;

  @NonNull
  public final TextView txtTwo;

  /**
   * _localFieldCount tells the base class how many observable fields this layout tracks. The view
   * arguments must be instances already present under _root, because nothing here looks them up
   * again.
   */
  protected PaymentMethodEmptyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emptyParent, AppCompatImageView imageOne,
      AppCompatButton orderNow, AppCompatTextView txtOne, TextView txtTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyParent = emptyParent;
    this.imageOne = imageOne;
    this.orderNow = orderNow;
    this.txtOne = txtOne;
    this.txtTwo = txtTwo;
  }

  @NonNull
  public static PaymentMethodEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form. When attachToRoot is true and root is non-null, the
    // inflated tree is added to root, and the binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns whatever binding the registered data binding mapper builds
    // for that id. The type parameter only fixes the declared return type.
    return ViewDataBinding.<PaymentMethodEmptyStateBinding>inflateInternal(inflater, R.layout.payment_method_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMethodEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a container and the caller must
    // attach it.
    return ViewDataBinding.<PaymentMethodEmptyStateBinding>inflateInternal(inflater, R.layout.payment_method_empty_state, null, false, component);
  }

  public static PaymentMethodEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentMethodEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated. The view must come
    // from payment_method_empty_state, or the cast to this type can fail.
    return (PaymentMethodEmptyStateBinding)bind(component, view, R.layout.payment_method_empty_state);
  }
}
