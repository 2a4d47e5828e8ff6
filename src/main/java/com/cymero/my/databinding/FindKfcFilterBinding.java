/*
 * Exposes the views of the find_kfc_filter layout as final fields: two buttons, three text views
 * and a RecyclerView. This is the same field set as FilterBottomSheetBinding, but tied to its own
 * layout. No bindable variables are declared, so callers work with the views directly after
 * getting an instance from an inflate overload or from bind.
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

public abstract class FindKfcFilterBinding extends ViewDataBinding {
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
  protected FindKfcFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FindKfcFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindKfcFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated view, but
    // the view is not added to it.
    return ViewDataBinding.<FindKfcFilterBinding>inflateInternal(inflater, R.layout.find_kfc_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FindKfcFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindKfcFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root element's layout parameters unresolved until the caller
    // attaches the view.
    return ViewDataBinding.<FindKfcFilterBinding>inflateInternal(inflater, R.layout.find_kfc_filter, null, false, component);
  }

  public static FindKfcFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindKfcFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from find_kfc_filter, since the result is cast
    // to this type.
    return (FindKfcFilterBinding)bind(component, view, R.layout.find_kfc_filter);
  }
}
