/*
 * Gives typed access to the four text views of the point_history_item layout and holds one
 * bindable reward item for it. Callers get an instance from the static inflate overloads, which
 * inflate that layout, or from bind, which wraps a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * views to the constructor and implements the setter.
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

public abstract class PointHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView earnedPoint;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Backs the balanceHistoryDataItem variable. It is written by the subclass setter, read by the
   * getter below, and stays null until something is set.
   */
  @Bindable
  protected GetRewardsQuery.Item mBalanceHistoryDataItem;

  protected PointHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date, AppCompatTextView earnedPoint, AppCompatTextView price,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.earnedPoint = earnedPoint;
    this.price = price;
    this.title = title;
  }

  /**
   * The annotation allows null, which stores an empty item.
   */
  public abstract void setBalanceHistoryDataItem(@Nullable GetRewardsQuery.Item balanceHistoryDataItem);

  @Nullable
  public GetRewardsQuery.Item getBalanceHistoryDataItem() {
    return mBalanceHistoryDataItem;
  }

  @NonNull
  public static PointHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<PointHistoryItemBinding>inflateInternal(inflater, R.layout.point_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static PointHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is attached nowhere and gets no layout parameters
    // from a container.
    return ViewDataBinding.<PointHistoryItemBinding>inflateInternal(inflater, R.layout.point_history_item, null, false, component);
  }

  public static PointHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from point_history_item. The layout id is
    // passed so the base class can pick the matching binding.
    return (PointHistoryItemBinding)bind(component, view, R.layout.point_history_item);
  }
}
