/*
 * Typed binding for store_popup_msg_layout. Its final fields are two buttons, three image views, a
 * ConstraintLayout named foodPartner and three text views, one of them a second description text.
 * An instance is made either by inflating the layout through an inflate overload or by wrapping an
 * inflated view with bind. Both routes end in ViewDataBinding with
 * R.layout.store_popup_msg_layout, which picks the concrete binding class. Overloads that omit the
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take it
 * explicitly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

@SuppressWarnings("deprecation")
public abstract class StorePopupMsgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageViewShopee;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ConstraintLayout foodPartner;

  @NonNull
  public final AppCompatImageView imgViewFoodpanda;

  @NonNull
  public final AppCompatImageView imgViewGrab;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDescription1;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Nine views arrive already located, and the constructor only stores them. Swapping two
   * arguments of the same type, such as btnCancel and btnOk or textViewDescription and
   * textViewDescription1, compiles but wires the wrong view.
   */
  protected StorePopupMsgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageViewShopee, AppCompatButton btnCancel, AppCompatButton btnOk,
      ConstraintLayout foodPartner, AppCompatImageView imgViewFoodpanda,
      AppCompatImageView imgViewGrab, TextView textViewDescription, TextView textViewDescription1,
      TextView textViewTitle) {
    // The base constructor records the component and root view, and _localFieldCount sizes its
    // table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageViewShopee = appCompatImageViewShopee;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.foodPartner = foodPartner;
    this.imgViewFoodpanda = imgViewFoodpanda;
    this.imgViewGrab = imgViewGrab;
    this.textViewDescription = textViewDescription;
    this.textViewDescription1 = textViewDescription1;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static StorePopupMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorePopupMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return ViewDataBinding.<StorePopupMsgLayoutBinding>inflateInternal(inflater, R.layout.store_popup_msg_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StorePopupMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorePopupMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and without parent-derived layout
    // params.
    return ViewDataBinding.<StorePopupMsgLayoutBinding>inflateInternal(inflater, R.layout.store_popup_msg_layout, null, false, component);
  }

  public static StorePopupMsgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorePopupMsgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view; the returned ViewDataBinding is narrowed
    // by this cast.
    return (StorePopupMsgLayoutBinding)bind(component, view, R.layout.store_popup_msg_layout);
  }
}
