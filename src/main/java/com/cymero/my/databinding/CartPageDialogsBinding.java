/*
 * Exposes the two buttons and two text views of the cart_page_dialogs layout as typed public
 * fields. Instances come from static factories that inflate that layout or wrap a view already
 * inflated from it. All paths end in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.cart_page_dialogs, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class CartPageDialogsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only stores the views. Both buttons are AppCompatButton, so a subclass must keep btnCancel
   * before btnOk.
   */
  protected CartPageDialogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnOk, TextView textViewDescription,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  /**
   * When root is given, it supplies layout params. The view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static CartPageDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartPageDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartPageDialogsBinding>inflateInternal(inflater, R.layout.cart_page_dialogs, root, attachToRoot, component);
  }

  /**
   * The view is inflated with no parent and left detached, for example as the content of a dialog
   * that places it itself.
   */
  @NonNull
  public static CartPageDialogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartPageDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartPageDialogsBinding>inflateInternal(inflater, R.layout.cart_page_dialogs, null, false, component);
  }

  /**
   * The view must be the top view of a cart_page_dialogs inflation, because binding is resolved
   * through that layout id.
   */
  public static CartPageDialogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartPageDialogsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartPageDialogsBinding)bind(component, view, R.layout.cart_page_dialogs);
  }
}
