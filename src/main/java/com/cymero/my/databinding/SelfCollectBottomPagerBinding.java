/*
 * Holds typed references to the sixteen views of the self_collect_bottom_pager layout: eleven text
 * views, a check box, a button, two linear layouts and a FlowLayout. It also offers factories that
 * inflate or bind that layout. A subclass resolves every view and passes it to the constructor
 * once; callers then read the final fields directly. Overloads without a component use
 * DataBindingUtil's default component and forward to the component-taking ones.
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
import com.nex3z.flowlayout.FlowLayout;

public abstract class SelfCollectBottomPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final CheckBox bookmarkIcon;

  @NonNull
  public final TextView breakfast;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView dineInText;

  @NonNull
  public final TextView direction;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LinearLayout linearStoreTimings;

  @NonNull
  public final LinearLayout linearTimeScheduleHolder;

  /**
   * A FlowLayout container rather than a LinearLayout, so code that fills it works against that
   * library class.
   */
  @NonNull
  public final FlowLayout llTag;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView selfCollectText;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView tvDaySchedule;

  @NonNull
  public final TextView viewMore;

  /**
   * Views arrive in the alphabetical order of the fields, not their order in the layout. Because
   * eleven parameters share the TextView type, a caller must keep each view in its exact position;
   * the compiler won't catch a swap.
   */
  protected SelfCollectBottomPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, CheckBox bookmarkIcon, TextView breakfast,
      AppCompatButton confirmButton, TextView dineInText, TextView direction, TextView distance,
      TextView filterText, LinearLayout linearStoreTimings, LinearLayout linearTimeScheduleHolder,
      FlowLayout llTag, TextView phone, TextView selfCollectText, TextView storeName,
      TextView tvDaySchedule, TextView viewMore) {
    // _localFieldCount sizes ViewDataBinding's table of observed local fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bookmarkIcon = bookmarkIcon;
    this.breakfast = breakfast;
    this.confirmButton = confirmButton;
    this.dineInText = dineInText;
    this.direction = direction;
    this.distance = distance;
    this.filterText = filterText;
    this.linearStoreTimings = linearStoreTimings;
    this.linearTimeScheduleHolder = linearTimeScheduleHolder;
    this.llTag = llTag;
    this.phone = phone;
    this.selfCollectText = selfCollectText;
    this.storeName = storeName;
    this.tvDaySchedule = tvDaySchedule;
    this.viewMore = viewMore;
  }

  @NonNull
  public static SelfCollectBottomPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot is ignored and the inflated view is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfCollectBottomPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelfCollectBottomPagerBinding>inflateInternal(inflater, R.layout.self_collect_bottom_pager, root, attachToRoot, component);
  }

  @NonNull
  public static SelfCollectBottomPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfCollectBottomPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the pager view is returned detached, without parent layout params.
    return ViewDataBinding.<SelfCollectBottomPagerBinding>inflateInternal(inflater, R.layout.self_collect_bottom_pager, null, false, component);
  }

  public static SelfCollectBottomPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelfCollectBottomPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so the view must be the root of
    // self_collect_bottom_pager.
    return (SelfCollectBottomPagerBinding)bind(component, view, R.layout.self_collect_bottom_pager);
  }
}
