/*
 * Abstract data-binding type for one drink option row, exposing its name, price, radio button and
 * surrounding RelativeLayout as public final fields. The static factories resolve
 * R.layout.choose_your_drink_list_item through ViewDataBinding, supply
 * DataBindingUtil.getDefaultComponent() when no component is passed, and cast the result to this
 * type. It declares no bindable variable, so callers set the views directly.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class ChooseYourDrinkListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView drinkName;

  @NonNull
  public final TextView price;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final RelativeLayout radioRl;

  /**
   * Each view reference is assigned once here and never reassigned, since the fields are final.
   */
  protected ChooseYourDrinkListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView drinkName, TextView price, RadioButton radio,
      RelativeLayout radioRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drinkName = drinkName;
    this.price = price;
    this.radio = radio;
    this.radioRl = radioRl;
  }

  @NonNull
  public static ChooseYourDrinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a RecyclerView adapter, pass the parent with attachToRoot false, so the row gets layout
    // params while the RecyclerView attaches it itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseYourDrinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseYourDrinkListItemBinding>inflateInternal(inflater, R.layout.choose_your_drink_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseYourDrinkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseYourDrinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseYourDrinkListItemBinding>inflateInternal(inflater, R.layout.choose_your_drink_list_item, null, false, component);
  }

  /**
   * Wraps a row view that is already inflated, which suits reusing an existing item view instead
   * of inflating again.
   */
  public static ChooseYourDrinkListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseYourDrinkListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseYourDrinkListItemBinding)bind(component, view, R.layout.choose_your_drink_list_item);
  }
}
