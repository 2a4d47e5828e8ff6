/*
 * Holds typed references to the views of a store details card: name, a bookmark check box,
 * distance, address, a FlowLayout of tags, phone, directions, opening-time rows, a "view more"
 * text and a confirm button. The static inflate and bind methods create or attach the binding
 * through ViewDataBinding using R.layout.find_store_bottom_pager, and the shorter overloads supply
 * DataBindingUtil's default component. No data variable is declared, so callers fill these views
 * directly through the fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class FindStoreBottomPagerBinding extends ViewDataBinding {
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
  public final LinearLayout linearStoreTimings;

  @NonNull
  public final LinearLayout linearTimeScheduleHolder;

  /**
   * FlowLayout wraps its children onto new lines, so tag views added here reflow to the available
   * width.
   */
  @NonNull
  public final FlowLayout llTag;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView tvDaySchedule;

  @NonNull
  public final AppCompatTextView txtViewStoreOpenTime;

  @NonNull
  public final TextView viewMore;

  /**
   * The subclass must keep this exact parameter order. Eight parameters are plain TextView, so
   * swapping two of them would compile and wire the wrong view.
   */
  protected FindStoreBottomPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, CheckBox bookmarkIcon, TextView breakfast, AppCompatButton confirmButton,
      TextView direction, TextView distance, LinearLayout linearStoreTimings,
      LinearLayout linearTimeScheduleHolder, FlowLayout llTag, TextView phone, TextView storeName,
      TextView tvDaySchedule, AppCompatTextView txtViewStoreOpenTime, TextView viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bookmarkIcon = bookmarkIcon;
    this.breakfast = breakfast;
    this.confirmButton = confirmButton;
    this.direction = direction;
    this.distance = distance;
    this.linearStoreTimings = linearStoreTimings;
    this.linearTimeScheduleHolder = linearTimeScheduleHolder;
    this.llTag = llTag;
    this.phone = phone;
    this.storeName = storeName;
    this.tvDaySchedule = tvDaySchedule;
    this.txtViewStoreOpenTime = txtViewStoreOpenTime;
    this.viewMore = viewMore;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static FindStoreBottomPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindStoreBottomPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindStoreBottomPagerBinding>inflateInternal(inflater, R.layout.find_store_bottom_pager, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached until the caller adds it.
   */
  @NonNull
  public static FindStoreBottomPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindStoreBottomPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FindStoreBottomPagerBinding>inflateInternal(inflater, R.layout.find_store_bottom_pager, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.find_store_bottom_pager, because the lookup uses that
   * layout id.
   */
  public static FindStoreBottomPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindStoreBottomPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FindStoreBottomPagerBinding)bind(component, view, R.layout.find_store_bottom_pager);
  }
}
