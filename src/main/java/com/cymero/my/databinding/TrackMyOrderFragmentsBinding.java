/*
 * Declares typed handles for the views of the track_my_order_fragments layout, plus static entry
 * points that inflate that layout or attach to an existing view of it. Each overload without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component.
 * That twin calls ViewDataBinding.inflateInternal or bind with this layout's id. The protected
 * constructor sets every field exactly once from views a concrete subclass has already located.
 * emptyView and header hold the bindings of included layouts, not plain views, so their children
 * are reached through those objects.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymero.my.R;

public abstract class TrackMyOrderFragmentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView advanceOrder;

  @NonNull
  public final RecyclerView advanceOrderRecycler;

  /**
   * Views of the included blank layout are reached through this child binding, and its pending
   * state is tracked separately.
   */
  @NonNull
  public final TrackMyFragmentBlankBinding emptyView;

  /**
   * A child binding for an included layout, so header's own views are not fields of this class.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final RelativeLayout mobileNumberLayout;

  @NonNull
  public final TextView onGoingOrder;

  @NonNull
  public final RecyclerView ongoinOrder;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText searchEditText;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to reserve; the concrete
   * subclass passes 2, one for each child binding.
   */
  protected TrackMyOrderFragmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advanceOrder, RecyclerView advanceOrderRecycler,
      TrackMyFragmentBlankBinding emptyView, ActivityBackBaseBinding header, EditText mobileNumber,
      RelativeLayout mobileNumberLayout, TextView onGoingOrder, RecyclerView ongoinOrder,
      LinearLayout rootLayout, EditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceOrder = advanceOrder;
    this.advanceOrderRecycler = advanceOrderRecycler;
    this.emptyView = emptyView;
    this.header = header;
    this.mobileNumber = mobileNumber;
    this.mobileNumberLayout = mobileNumberLayout;
    this.onGoingOrder = onGoingOrder;
    this.ongoinOrder = ongoinOrder;
    this.rootLayout = rootLayout;
    this.searchEditText = searchEditText;
  }

  @NonNull
  public static TrackMyOrderFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, root, attachToRoot)}
   */
  @NonNull
  @Deprecated
  public static TrackMyOrderFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<TrackMyOrderFragmentsBinding>inflateInternal(inflater, R.layout.track_my_order_fragments, root, attachToRoot, component);
  }

  @NonNull
  public static TrackMyOrderFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static TrackMyOrderFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached and no parent layout
    // parameters apply.
    return ViewDataBinding.<TrackMyOrderFragmentsBinding>inflateInternal(inflater, R.layout.track_my_order_fragments, null, false, component);
  }

  public static TrackMyOrderFragmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(view)}
   */
  @Deprecated
  public static TrackMyOrderFragmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from track_my_order_fragments, since the lookup is
    // keyed by that layout id.
    return (TrackMyOrderFragmentsBinding)bind(component, view, R.layout.track_my_order_fragments);
  }
}
