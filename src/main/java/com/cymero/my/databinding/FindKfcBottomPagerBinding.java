/*
 * Gives direct access to the twelve views of a bottom pager layout as final fields: nine text
 * views, a bookmark check box, a confirm button and a LinearLayout filter row. No bindable
 * variables are declared, so callers fill these views themselves. They get an instance from an
 * inflate overload or from bind on a view already inflated from the layout.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class FindKfcBottomPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final CheckBox bookmarkIcon;

  @NonNull
  public final TextView breakfast;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView direction;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LinearLayout llFilterType1;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView selfCollectText;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView viewMore;

  /**
   * Arguments follow the field order, which is alphabetical by field name. A caller must keep that
   * order, because most of the arguments share the TextView type and a swapped pair would still
   * compile.
   */
  protected FindKfcBottomPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, CheckBox bookmarkIcon, TextView breakfast, AppCompatButton confirmButton,
      TextView direction, TextView distance, TextView filterText, LinearLayout llFilterType1,
      TextView phone, TextView selfCollectText, TextView storeName, TextView viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bookmarkIcon = bookmarkIcon;
    this.breakfast = breakfast;
    this.confirmButton = confirmButton;
    this.direction = direction;
    this.distance = distance;
    this.filterText = filterText;
    this.llFilterType1 = llFilterType1;
    this.phone = phone;
    this.selfCollectText = selfCollectText;
    this.storeName = storeName;
    this.viewMore = viewMore;
  }

  @NonNull
  public static FindKfcBottomPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindKfcBottomPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the pager view, but the
    // view is not added to it.
    return ViewDataBinding.<FindKfcBottomPagerBinding>inflateInternal(inflater, R.layout.find_kfc_bottom_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FindKfcBottomPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindKfcBottomPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout parameters on the layout's root element are not resolved against
    // any parent until the caller attaches the view.
    return ViewDataBinding.<FindKfcBottomPagerBinding>inflateInternal(inflater, R.layout.find_kfc_bottom_pager, null, false, component);
  }

  public static FindKfcBottomPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindKfcBottomPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from this layout, since the result is cast to
    // this type.
    return (FindKfcBottomPagerBinding)bind(component, view, R.layout.find_kfc_bottom_pager);
  }
}
