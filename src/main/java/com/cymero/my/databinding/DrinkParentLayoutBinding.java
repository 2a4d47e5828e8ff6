/*
 * Abstract data-binding class for drink_parent_layout that exposes six views as fields and one
 * binding variable, a ChooseYourDrinkAdapter. A subclass supplies setDrinkAdapter and stores into
 * mDrinkAdapter, which getDrinkAdapter reads back. Instances come from the static inflate and bind
 * overloads. Those without a component argument forward DataBindingUtil.getDefaultComponent() to
 * the deprecated forms, which call into ViewDataBinding.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymero.my.R;
import com.cymero.my.views.adapter.ChooseYourDrinkAdapter;

public abstract class DrinkParentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout arrawLayout;

  @NonNull
  public final TextView chooseDrinkText;

  @NonNull
  public final RecyclerView drinkListItem;

  @NonNull
  public final ImageView ivArrowExpand;

  @NonNull
  public final TextView pack;

  @NonNull
  public final RelativeLayout rl;

  @Bindable
  protected ChooseYourDrinkAdapter mDrinkAdapter;

  /**
   * Parameter order is fixed: a subclass passes each view in this position, so reordering here
   * needs matching changes in the subclass constructor.
   */
  protected DrinkParentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout arrawLayout, TextView chooseDrinkText, RecyclerView drinkListItem,
      ImageView ivArrowExpand, TextView pack, RelativeLayout rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrawLayout = arrawLayout;
    this.chooseDrinkText = chooseDrinkText;
    this.drinkListItem = drinkListItem;
    this.ivArrowExpand = ivArrowExpand;
    this.pack = pack;
    this.rl = rl;
  }

  /**
   * Abstract, so the concrete binding decides what storing the adapter involves beyond keeping it
   * in mDrinkAdapter.
   */
  public abstract void setDrinkAdapter(@Nullable ChooseYourDrinkAdapter drinkAdapter);

  @Nullable
  public ChooseYourDrinkAdapter getDrinkAdapter() {
    // Returns null until setDrinkAdapter has been called with an adapter.
    return mDrinkAdapter;
  }

  @NonNull
  public static DrinkParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DrinkParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, so the returned binding already holds all
    // six views.
    return ViewDataBinding.<DrinkParentLayoutBinding>inflateInternal(inflater, R.layout.drink_parent_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DrinkParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DrinkParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<DrinkParentLayoutBinding>inflateInternal(inflater, R.layout.drink_parent_layout, null, false, component);
  }

  public static DrinkParentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DrinkParentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; callers receive this abstract type, not the concrete subclass.
    return (DrinkParentLayoutBinding)bind(component, view, R.layout.drink_parent_layout);
  }
}
