/*
 * Holds the views of one filter_list_item row (a check box, a divider and a text view) plus the
 * GetCategoryItemsQuery.Option shown in it. The option is written through the abstract
 * setFilterData, which the subclass implements to mark the value dirty and schedule a rebind. It
 * is read back through getFilterData. Instances come from the inflate overloads or from bind on a
 * view inflated from that layout.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.GetCategoryItemsQuery;
import com.cymero.my.R;

public abstract class FilterListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final TextView text;

  /**
   * Null until setFilterData runs; the subclass's binding pass reads the label from it.
   */
  @Bindable
  protected GetCategoryItemsQuery.Option mFilterData;

  protected FilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, View dividerOne, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.dividerOne = dividerOne;
    this.text = text;
  }

  /**
   * Abstract so the subclass controls dirty marking and rebind scheduling; the getter only returns
   * the stored field.
   */
  public abstract void setFilterData(@Nullable GetCategoryItemsQuery.Option FilterData);

  @Nullable
  public GetCategoryItemsQuery.Option getFilterData() {
    return mFilterData;
  }

  @NonNull
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the row, but the row is
    // not added to it.
    return ViewDataBinding.<FilterListItemBinding>inflateInternal(inflater, R.layout.filter_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the row's root layout parameters unresolved until the view is attached.
    return ViewDataBinding.<FilterListItemBinding>inflateInternal(inflater, R.layout.filter_list_item, null, false, component);
  }

  public static FilterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from filter_list_item, since the result is cast
    // to this type.
    return (FilterListItemBinding)bind(component, view, R.layout.filter_list_item);
  }
}
