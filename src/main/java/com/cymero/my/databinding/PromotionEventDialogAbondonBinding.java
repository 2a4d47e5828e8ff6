/*
 * Abstract data-binding base for the promotion_event_dialog_abondon layout, holding two
 * AppCompatButtons and three TextViews. Every static factory resolves to ViewDataBinding's
 * inflateInternal or bind for that layout. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones that take it, and the
 * library builds the concrete binding returned.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class PromotionEventDialogAbondonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDescription1;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The views arrive already resolved by the caller. Only the component, root and local field
   * count go to the base constructor, and no lookup or null check is done here.
   */
  protected PromotionEventDialogAbondonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnOk,
      TextView textViewDescription, TextView textViewDescription1, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.textViewDescription = textViewDescription;
    this.textViewDescription1 = textViewDescription1;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static PromotionEventDialogAbondonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionEventDialogAbondonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true; the result is the binding the
    // library creates for this layout.
    return ViewDataBinding.<PromotionEventDialogAbondonBinding>inflateInternal(inflater, R.layout.promotion_event_dialog_abondon, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionEventDialogAbondonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionEventDialogAbondonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree without parent layout params.
    return ViewDataBinding.<PromotionEventDialogAbondonBinding>inflateInternal(inflater, R.layout.promotion_event_dialog_abondon, null, false, component);
  }

  @NonNull
  public static PromotionEventDialogAbondonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionEventDialogAbondonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library binds the existing tree as this layout; the cast narrows the returned
    // ViewDataBinding to this type.
    return (PromotionEventDialogAbondonBinding)bind(component, view, R.layout.promotion_event_dialog_abondon);
  }
}
