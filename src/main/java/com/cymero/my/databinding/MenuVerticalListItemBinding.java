/*
 * Declares the typed view fields of the menu_vertical_list_item layout and the static ways to get
 * a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.menu_vertical_list_item. The bind overloads wrap a view hierarchy that already exists.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * looks up the views and passes them to the constructor, which stores each in a final field so
 * callers reach them without findViewById.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.cymero.my.R;

public abstract class MenuVerticalListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final AppCompatTextView cartCount;

  @NonNull
  public final LinearLayout itemCost;

  @NonNull
  public final LinearLayout lableHourOnly;

  @NonNull
  public final LinearLayout llMenuItem;

  @NonNull
  public final TextView menuName;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final ShapeableImageView promotionLitItemImage;

  /**
   * The view arguments come in the same order as the fields. The three LinearLayouts and the three
   * TextView-typed arguments are type-compatible with one another, so a subclass that passes them
   * in a different order would fill the wrong field without a compile error.
   */
  protected MenuVerticalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualPrice,
      AppCompatTextView cartCount,
      LinearLayout itemCost,
      LinearLayout lableHourOnly,
      LinearLayout llMenuItem,
      TextView menuName,
      TextView offerPrice,
      ShapeableImageView promotionLitItemImage) {
    // _localFieldCount is the number of observed fields this binding tracks. It is passed straight
    // to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPrice = actualPrice;
    this.cartCount = cartCount;
    this.itemCost = itemCost;
    this.lableHourOnly = lableHourOnly;
    this.llMenuItem = llMenuItem;
    this.menuName = menuName;
    this.offerPrice = offerPrice;
    this.promotionLitItemImage = promotionLitItemImage;
  }

  @NonNull
  public static MenuVerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the inflated root gets its layout params from it; attachToRoot decides
    // whether it is also added as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuVerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes to the layout id, so the object returned is whatever binding class is registered for
    // menu_vertical_list_item.
    return ViewDataBinding.<MenuVerticalListItemBinding>inflateInternal(inflater, R.layout.menu_vertical_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenuVerticalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with a null parent and attachToRoot false, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuVerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuVerticalListItemBinding>inflateInternal(inflater, R.layout.menu_vertical_list_item, null, false, component);
  }

  /**
   * No new views are created; the binding is built over the given hierarchy.
   */
  public static MenuVerticalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuVerticalListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to menu_vertical_list_item.
    return (MenuVerticalListItemBinding)bind(component, view, R.layout.menu_vertical_list_item);
  }
}
