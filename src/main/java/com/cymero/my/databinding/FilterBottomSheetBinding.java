/*
 * Exposes the views of the filter_bottom_sheet layout as final fields, so a caller can wire them
 * up directly: two buttons, three text views and a RecyclerView. No bindable variables are
 * declared, so there is no data to set. Callers get an instance from an inflate overload or attach
 * one to an existing view with bind.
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

public abstract class FilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton buttonApply;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView filterCount;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Each view is stored as given; the fields are final, so these references stay fixed for the
   * life of the binding.
   */
  protected FilterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClear, AppCompatButton buttonApply, AppCompatTextView description,
      AppCompatTextView filterCount, RecyclerView filterRecyclerView, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.buttonApply = buttonApply;
    this.description = description;
    this.filterCount = filterCount;
    this.filterRecyclerView = filterRecyclerView;
    this.title = title;
  }

  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated view, but
    // the view is not added to it.
    return ViewDataBinding.<FilterBottomSheetBinding>inflateInternal(inflater, R.layout.filter_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout parameters on the layout's root element are not resolved against
    // any parent, so the caller must attach the view itself.
    return ViewDataBinding.<FilterBottomSheetBinding>inflateInternal(inflater, R.layout.filter_bottom_sheet, null, false, component);
  }

  public static FilterBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from filter_bottom_sheet, since the result is
    // cast to this type.
    return (FilterBottomSheetBinding)bind(component, view, R.layout.filter_bottom_sheet);
  }
}
