/*
 * Holds the views of plp_customize_bottom_sheet, which are a label, a RecyclerView and an
 * add-new-order button. The references are set once through the constructor by the subclass that
 * locates them. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.plp_customize_bottom_sheet. The bind overloads reach ViewDataBinding.bind with the same
 * id. The overloads without a component argument forward DataBindingUtil.getDefaultComponent().
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymero.my.R;

public abstract class PlpCustomizeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatButton plpCustomizeAddNewOrder;

  @NonNull
  public final RecyclerView recyclerViewPlpCustomization;

  /**
   * Views are accepted in the order label, button, recycler and must already belong to _root.
   * _localFieldCount sizes the base class's tracking of observable fields.
   */
  protected PlpCustomizeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView label, AppCompatButton plpCustomizeAddNewOrder,
      RecyclerView recyclerViewPlpCustomization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.plpCustomizeAddNewOrder = plpCustomizeAddNewOrder;
    this.recyclerViewPlpCustomization = recyclerViewPlpCustomization;
  }

  @NonNull
  public static PlpCustomizeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is true, root must be the non-null
    // parent that receives the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlpCustomizeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned is whatever the data binding mapper registers for
    // plp_customize_bottom_sheet.
    return ViewDataBinding.<PlpCustomizeBottomSheetBinding>inflateInternal(inflater, R.layout.plp_customize_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PlpCustomizeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlpCustomizeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so layout params from a container are not applied.
    return ViewDataBinding.<PlpCustomizeBottomSheetBinding>inflateInternal(inflater, R.layout.plp_customize_bottom_sheet, null, false, component);
  }

  public static PlpCustomizeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlpCustomizeBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for views inflated from plp_customize_bottom_sheet. For a view from another
    // layout, the mapper's result may not be this type and the cast fails.
    return (PlpCustomizeBottomSheetBinding)bind(component, view, R.layout.plp_customize_bottom_sheet);
  }
}
