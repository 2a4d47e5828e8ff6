/*
 * Abstract data-binding holder for one reorder list row. It holds a checkbox, a divider, a
 * not-available image, the row's RelativeLayout and two text views, all stored once by the
 * constructor, and declares no variables. The static inflate and bind overloads create or wrap the
 * row through ViewDataBinding with the reorder_list_item layout id. The shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class ReorderListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Typed as a plain View, so only View methods are available on the divider.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final ImageView notAvailable;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView value;

  protected ReorderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, View dividerOne, ImageView notAvailable, RelativeLayout rlMain,
      TextView text, TextView value) {
    // The subclass passes 0 because a row registers no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.dividerOne = dividerOne;
    this.notAvailable = notAvailable;
    this.rlMain = rlMain;
    this.text = text;
    this.value = value;
  }

  @NonNull
  public static ReorderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReorderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReorderListItemBinding>inflateInternal(inflater, R.layout.reorder_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReorderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReorderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is neither parented nor attached, so the caller must add the returned root itself.
    return ViewDataBinding.<ReorderListItemBinding>inflateInternal(inflater, R.layout.reorder_list_item, null, false, component);
  }

  public static ReorderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReorderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from reorder_list_item. The cast assumes the mapper returns
    // this type.
    return (ReorderListItemBinding)bind(component, view, R.layout.reorder_list_item);
  }
}
