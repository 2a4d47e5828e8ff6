/*
 * Declares the typed view handles for the reorder list item layout and the static factories that
 * create them. The inflate overloads without a component pass DataBindingUtil's default component.
 * Every inflation goes through inflateInternal with reorder_list_item_home, which returns the
 * generated subclass that fills these final fields. bind wraps a view that has already been
 * inflated from that layout instead of inflating a new one.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.cymero.my.R;

public abstract class ReorderListItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final AppCompatButton reorderButton;

  @NonNull
  public final ShapeableImageView reorderImage;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already cast from the subclass's mapped array, in this order, and are stored as given.
   */
  protected ReorderListItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name,
      TextView name1,
      TextView offerPrice,
      AppCompatButton reorderButton,
      ShapeableImageView reorderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.name1 = name1;
    this.offerPrice = offerPrice;
    this.reorderButton = reorderButton;
    this.reorderImage = reorderImage;
  }

  @NonNull
  public static ReorderListItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root. Either way, root supplies the
    // layout params, and this overload only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReorderListItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReorderListItemHomeBinding>inflateInternal(inflater, R.layout.reorder_list_item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ReorderListItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReorderListItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the item detached, with no parent layout params; the
    // caller has to add it to a container.
    return ViewDataBinding.<ReorderListItemHomeBinding>inflateInternal(inflater, R.layout.reorder_list_item_home, null, false, component);
  }

  public static ReorderListItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReorderListItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated reorder_list_item_home; the cast assumes the
    // binding found or created for it is of this type.
    return (ReorderListItemHomeBinding)bind(component, view, R.layout.reorder_list_item_home);
  }
}
