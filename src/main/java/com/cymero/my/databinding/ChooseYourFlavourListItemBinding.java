/*
 * Gives typed access to the views of the choose_your_flavour_list_item layout and creates or
 * attaches that layout through the data binding library. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and passes it to the overload
 * that takes one. That overload asks ViewDataBinding for a binding tied to
 * R.layout.choose_your_flavour_list_item. The constructor fills the five view fields once, and
 * they never change afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class ChooseYourFlavourListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cartIncreate;

  @NonNull
  public final ImageView decrease;

  @NonNull
  public final TextView flavourName;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final TextView itemCountOnAddDel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * concrete subclass watches; the view references arrive already resolved from the inflated
   * hierarchy.
   */
  protected ChooseYourFlavourListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cartIncreate, ImageView decrease, TextView flavourName,
      ImageView increase, TextView itemCountOnAddDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartIncreate = cartIncreate;
    this.decrease = decrease;
    this.flavourName = flavourName;
    this.increase = increase;
    this.itemCountOnAddDel = itemCountOnAddDel;
  }

  @NonNull
  public static ChooseYourFlavourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false and a non-null root,
    // root only supplies layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseYourFlavourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseYourFlavourListItemBinding>inflateInternal(inflater, R.layout.choose_your_flavour_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseYourFlavourListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseYourFlavourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view standalone, so the caller must
    // place getRoot() in a container itself.
    return ViewDataBinding.<ChooseYourFlavourListItemBinding>inflateInternal(inflater, R.layout.choose_your_flavour_list_item, null, false, component);
  }

  public static ChooseYourFlavourListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseYourFlavourListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of choose_your_flavour_list_item; the base lookup
    // returns the binding for that layout, which is then cast to this type.
    return (ChooseYourFlavourListItemBinding)bind(component, view, R.layout.choose_your_flavour_list_item);
  }
}
