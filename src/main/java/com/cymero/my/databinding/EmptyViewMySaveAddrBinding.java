/*
 * Declares the public view fields of the empty_view_my_save_addr layout and the static ways to
 * obtain them; EmptyViewMySaveAddrBindingImpl supplies the actual instance. The three-argument and
 * one-argument inflate forms, and the one-argument bind, fetch DataBindingUtil.getDefaultComponent
 * and forward to the deprecated overloads that take a component. Those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.empty_view_my_save_addr.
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

public abstract class EmptyViewMySaveAddrBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton apply;

  @NonNull
  public final ConstraintLayout emptyViewMain;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatTextView txtOne;

  @NonNull
  public final TextView txtTwo;

  /**
   * Parameter order is fixed: apply comes first, then the root emptyViewMain, then the image and
   * the two texts.
   */
  protected EmptyViewMySaveAddrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton apply, ConstraintLayout emptyViewMain, AppCompatImageView imageOne,
      AppCompatTextView txtOne, TextView txtTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.emptyViewMain = emptyViewMain;
    this.imageOne = imageOne;
    this.txtOne = txtOne;
    this.txtTwo = txtTwo;
  }

  @NonNull
  public static EmptyViewMySaveAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewMySaveAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the binding for the new
    // view is returned.
    return ViewDataBinding.<EmptyViewMySaveAddrBinding>inflateInternal(inflater, R.layout.empty_view_my_save_addr, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewMySaveAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewMySaveAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<EmptyViewMySaveAddrBinding>inflateInternal(inflater, R.layout.empty_view_my_save_addr, null, false, component);
  }

  public static EmptyViewMySaveAddrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewMySaveAddrBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must come from the empty_view_my_save_addr layout for the cast
    // to hold.
    return (EmptyViewMySaveAddrBinding)bind(component, view, R.layout.empty_view_my_save_addr);
  }
}
