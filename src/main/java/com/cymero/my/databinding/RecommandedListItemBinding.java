/*
 * Exposes the seven named views of the recommanded_list_item layout as typed fields: the add
 * button, the top frame, two price texts, a progress bar, an image and a name. Static factories
 * either inflate that layout or bind a view already inflated from it. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.recommanded_list_item, and the subclass
 * mapped to that resource supplies the resolved views to the constructor. No bindable variables
 * are declared.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cymero.my.R;

public abstract class RecommandedListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addPwp;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ShapeableImageView promotionLitItemImage;

  @NonNull
  public final TextView pwpName;

  @NonNull
  public final TextView regularPrice;

  /**
   * Stores the seven views as given; _localFieldCount is passed up so the base class can size its
   * observer table.
   */
  protected RecommandedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addPwp, FrameLayout layoutTop, TextView offerPrice, ProgressBar progress,
      ShapeableImageView promotionLitItemImage, TextView pwpName, TextView regularPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPwp = addPwp;
    this.layoutTop = layoutTop;
    this.offerPrice = offerPrice;
    this.progress = progress;
    this.promotionLitItemImage = promotionLitItemImage;
    this.pwpName = pwpName;
    this.regularPrice = regularPrice;
  }

  @NonNull
  public static RecommandedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommandedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the item is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<RecommandedListItemBinding>inflateInternal(inflater, R.layout.recommanded_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecommandedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the parentless overload below, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommandedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout parameters are ignored until the view is placed in a
    // container.
    return ViewDataBinding.<RecommandedListItemBinding>inflateInternal(inflater, R.layout.recommanded_list_item, null, false, component);
  }

  public static RecommandedListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommandedListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of recommanded_list_item; the base result is cast to this type.
    return (RecommandedListItemBinding)bind(component, view, R.layout.recommanded_list_item);
  }
}
