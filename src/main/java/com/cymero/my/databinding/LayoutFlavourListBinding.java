/*
 * Holds typed references to the views of the layout_flavour_list layout: a header text, a pack
 * text, and two matching sets of name text, decrease image, count text and increase image. Each
 * static inflate and bind entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so its instances come from a
 * subclass such as LayoutFlavourListBindingImpl, whose constructor passes in the views it found in
 * the inflated tree.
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

/**
 * Every view field is final and set once in the constructor, so a binding keeps the same view
 * instances for its whole life.
 */
public abstract class LayoutFlavourListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cartIncreate;

  @NonNull
  public final LinearLayout cartIncreateOne;

  @NonNull
  public final TextView chooseFlavourText;

  @NonNull
  public final ImageView decreaseOne;

  @NonNull
  public final ImageView decreaseTwo;

  @NonNull
  public final LinearLayout flavourLl;

  @NonNull
  public final TextView flavourNameOne;

  @NonNull
  public final TextView flavourNameTwo;

  @NonNull
  public final TextView flavourPack;

  @NonNull
  public final ImageView increaseOne;

  @NonNull
  public final ImageView increaseTwo;

  @NonNull
  public final TextView itemCountOnAddDelOne;

  @NonNull
  public final TextView itemCountOnAddDelTwo;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged. The view arguments are stored by
   * position, so a subclass must pass them in exactly this parameter order or fields will point at
   * the wrong views.
   */
  protected LayoutFlavourListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cartIncreate, LinearLayout cartIncreateOne, TextView chooseFlavourText,
      ImageView decreaseOne, ImageView decreaseTwo, LinearLayout flavourLl, TextView flavourNameOne,
      TextView flavourNameTwo, TextView flavourPack, ImageView increaseOne, ImageView increaseTwo,
      TextView itemCountOnAddDelOne, TextView itemCountOnAddDelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartIncreate = cartIncreate;
    this.cartIncreateOne = cartIncreateOne;
    this.chooseFlavourText = chooseFlavourText;
    this.decreaseOne = decreaseOne;
    this.decreaseTwo = decreaseTwo;
    this.flavourLl = flavourLl;
    this.flavourNameOne = flavourNameOne;
    this.flavourNameTwo = flavourNameTwo;
    this.flavourPack = flavourPack;
    this.increaseOne = increaseOne;
    this.increaseTwo = increaseTwo;
    this.itemCountOnAddDelOne = itemCountOnAddDelOne;
    this.itemCountOnAddDelTwo = itemCountOnAddDelTwo;
  }

  @NonNull
  public static LayoutFlavourListBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was last set through DataBindingUtil, and it is null if
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFlavourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container itself.
    return (LayoutFlavourListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_flavour_list, null, false, component);
  }

  @NonNull
  public static LayoutFlavourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the four-argument form, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFlavourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With root
    // present but attachToRoot false, root only supplies layout parameters.
    return (LayoutFlavourListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_flavour_list, root, attachToRoot, component);
  }

  public static LayoutFlavourListBinding bind(@NonNull View view) {
    // Used for a view that is already inflated; the default component is supplied as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlavourListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_flavour_list, since the binding returned
    // is the one for that layout id.
    return (LayoutFlavourListBinding)bind(component, view, R.layout.layout_flavour_list);
  }
}
