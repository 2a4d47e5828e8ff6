/*
 * Abstract data binding base for the add-on list item layout. It exposes the layout's views as
 * typed fields, including the count controls, the name and value texts, a progress bar and a
 * shapeable image. Creation goes through static factories: inflate builds the addon_list_items
 * view tree, and bind attaches to one that already exists. Both go through ViewDataBinding, which
 * supplies the library's concrete subclass. Non-deprecated overloads pass DataBindingUtil's
 * default component to the deprecated ones, which take it as Object.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cymero.my.R;

public abstract class AddonListItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView decrease;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final TextView itemCountOnAddDel;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemValue;

  @NonNull
  public final TextView itemValueStrike;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ShapeableImageView promotionLitItemImage;

  /**
   * Called by the concrete subclass once it has found the views. Values are stored unchecked, so a
   * null passed here stays null despite the annotations.
   */
  protected AddonListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView decrease, ImageView increase, TextView itemCountOnAddDel, TextView itemName,
      TextView itemValue, TextView itemValueStrike, FrameLayout layoutTop, ProgressBar progress,
      ShapeableImageView promotionLitItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decrease = decrease;
    this.increase = increase;
    this.itemCountOnAddDel = itemCountOnAddDel;
    this.itemName = itemName;
    this.itemValue = itemValue;
    this.itemValueStrike = itemValueStrike;
    this.layoutTop = layoutTop;
    this.progress = progress;
    this.promotionLitItemImage = promotionLitItemImage;
  }

  @NonNull
  public static AddonListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the globally set default component, which may be null, and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AddonListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates addon_list_items and builds its binding; root and attachToRoot keep
    // their usual LayoutInflater meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.addon_list_items, root, attachToRoot, component);
  }

  @NonNull
  public static AddonListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AddonListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument lets the library's generic result be returned without a cast.
    return ViewDataBinding.<AddonListItemsBinding>inflateInternal(inflater, R.layout.addon_list_items, null, false, component);
  }

  @NonNull
  public static AddonListItemsBinding bind(@NonNull View view) {
    // Only a view inflated from addon_list_items can be bound here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static AddonListItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns this type's subclass for this layout id.
    return (AddonListItemsBinding)bind(component, view, R.layout.addon_list_items);
  }
}
