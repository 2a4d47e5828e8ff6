/*
 * Holds the views and bound values for one favourites_list_item row. The chip group, image and
 * offer-price text are exposed as final fields. The FavData item and FavClickListener are kept as
 * bindable values, which the subclass writes through the abstract setters. Callers get an instance
 * from an inflate overload, which inflates R.layout.favourites_list_item, or from bind on a view
 * already inflated from that layout, and then set the data so the next binding pass can fill the
 * views.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.cymero.my.R;
import com.cymero.my.data.favraite.FavData;
import com.cymero.my.views.adapter.FavClickListener;

public abstract class FavouritesListItemBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup favChips;

  @NonNull
  public final ShapeableImageView favLitItemImage;

  @NonNull
  public final TextView offerPrice;

  /**
   * Null until setFavData runs; the subclass's binding pass reads the image and name from it.
   */
  @Bindable
  protected FavData mFavData;

  @Bindable
  protected FavClickListener mFavListener;

  protected FavouritesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup favChips, ShapeableImageView favLitItemImage, TextView offerPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favChips = favChips;
    this.favLitItemImage = favLitItemImage;
    this.offerPrice = offerPrice;
  }

  /**
   * Abstract so the subclass can store the value, mark it dirty and schedule a rebind; getFavData
   * only returns the stored field.
   */
  public abstract void setFavData(@Nullable FavData favData);

  @Nullable
  public FavData getFavData() {
    return mFavData;
  }

  public abstract void setFavListener(@Nullable FavClickListener favListener);

  @Nullable
  public FavClickListener getFavListener() {
    return mFavListener;
  }

  @NonNull
  public static FavouritesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouritesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is still used to build the inflated view's layout parameters,
    // but the view is not added to it.
    return ViewDataBinding.<FavouritesListItemBinding>inflateInternal(inflater, R.layout.favourites_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FavouritesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouritesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout parameters on the layout's root element are not resolved against
    // any parent; the caller attaches the view later.
    return ViewDataBinding.<FavouritesListItemBinding>inflateInternal(inflater, R.layout.favourites_list_item, null, false, component);
  }

  public static FavouritesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouritesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from favourites_list_item, since the result is
    // cast to this type.
    return (FavouritesListItemBinding)bind(component, view, R.layout.favourites_list_item);
  }
}
