/*
 * Abstract data binding base for the add-item-on-cart layout. It declares typed fields for the
 * layout's views and static factories that either inflate the layout or attach to a view already
 * inflated from it. The data binding library picks the concrete subclass for this layout id; that
 * subclass finds the views and passes them up through the protected constructor. Each
 * non-deprecated factory supplies DataBindingUtil's default component and forwards to a deprecated
 * overload that takes the component as Object.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class AddItemOnCartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNewOrder;

  @NonNull
  public final AppCompatButton btnUpdateCart;

  @NonNull
  public final ImageView decrease;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found and are stored as given, with no null check.
   */
  protected AddItemOnCartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNewOrder, AppCompatButton btnUpdateCart, ImageView decrease,
      ImageView increase, TextView itemCount, LinearLayout ll1, TextView textViewDescription,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewOrder = btnNewOrder;
    this.btnUpdateCart = btnUpdateCart;
    this.decrease = decrease;
    this.increase = increase;
    this.itemCount = itemCount;
    this.ll1 = ll1;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static AddItemOnCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever has been set globally on DataBindingUtil, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AddItemOnCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates by layout id and returns the binding built for it; root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_item_on_cart_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddItemOnCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root to a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AddItemOnCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument lets the generic library result be returned without a cast.
    return ViewDataBinding.<AddItemOnCartLayoutBinding>inflateInternal(inflater, R.layout.add_item_on_cart_layout, null, false, component);
  }

  @NonNull
  public static AddItemOnCartLayoutBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated; the view must be the root of
    // add_item_on_cart_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static AddItemOnCartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns this type's subclass for this layout id.
    return (AddItemOnCartLayoutBinding)bind(component, view, R.layout.add_item_on_cart_layout);
  }
}
