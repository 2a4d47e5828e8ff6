/*
 * Exposes the date, earnedPoint, price and title text views of the point_history_item_place_holder
 * layout, along with a nullable reward item variable. The static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already
 * inflated from it. Those without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). A subclass provides the views to the constructor and
 * implements the setter, while the getter here reads the shared field.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.GetRewardsQuery;
import com.cymero.my.R;

public abstract class PointHistoryItemPlaceHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView earnedPoint;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the item last passed to the subclass setter and is null until one is set.
   */
  @Bindable
  protected GetRewardsQuery.Item mBalanceHistoryDataItem;

  protected PointHistoryItemPlaceHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView date, AppCompatTextView earnedPoint,
      AppCompatTextView price, AppCompatTextView title) {
    // Hands the local field count to ViewDataBinding before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.earnedPoint = earnedPoint;
    this.price = price;
    this.title = title;
  }

  /**
   * A subclass decides what storing the item does; the annotation allows null.
   */
  public abstract void setBalanceHistoryDataItem(@Nullable GetRewardsQuery.Item balanceHistoryDataItem);

  @Nullable
  public GetRewardsQuery.Item getBalanceHistoryDataItem() {
    return mBalanceHistoryDataItem;
  }

  @NonNull
  public static PointHistoryItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointHistoryItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<PointHistoryItemPlaceHolderBinding>inflateInternal(inflater, R.layout.point_history_item_place_holder, root, attachToRoot, component);
  }

  @NonNull
  public static PointHistoryItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointHistoryItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container.
    return ViewDataBinding.<PointHistoryItemPlaceHolderBinding>inflateInternal(inflater, R.layout.point_history_item_place_holder, null, false, component);
  }

  public static PointHistoryItemPlaceHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointHistoryItemPlaceHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from point_history_item_place_holder.
    return (PointHistoryItemPlaceHolderBinding)bind(component, view, R.layout.point_history_item_place_holder);
  }
}
