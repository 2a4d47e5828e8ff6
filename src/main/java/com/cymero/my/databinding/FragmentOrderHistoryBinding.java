/*
 * Declares typed fields for an order history screen, along with the static factory methods. The
 * screen has three radio buttons and a RadioGroup, one RecyclerView per order type, two
 * empty-state views and a header. All inflate and bind overloads resolve to ViewDataBinding with
 * the fragment_order_history layout id, and the concrete subclass returned supplies every field
 * through the protected constructor. Unlike the change-password binding, it declares no view model
 * or other variable, so callers read and drive the views directly.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cymero.my.R;

public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
  /**
   * A constraint Barrier positions other views and shows no content of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * emptyView and emptyViewTab are two separate included bindings of the same empty-state layout,
   * so each keeps its own state.
   */
  @NonNull
  public final OrderHistoryEmptyStateBinding emptyView;

  @NonNull
  public final OrderHistoryEmptyStateBinding emptyViewTab;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView preparedByTitle;

  @NonNull
  public final RadioButton radioDeliveryAddr;

  @NonNull
  public final RadioButton radioDineIn;

  @NonNull
  public final RadioButton radioSelfCollect;

  @NonNull
  public final RadioGroup radiogroupOrderHistory;

  @NonNull
  public final RecyclerView recyclerDelivery;

  @NonNull
  public final RecyclerView recyclerDineIn;

  @NonNull
  public final RecyclerView recyclerSelfCollect;

  @NonNull
  public final AppCompatTextView viewMore;

  protected FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier,
      ConstraintLayout clMain,
      OrderHistoryEmptyStateBinding emptyView,
      OrderHistoryEmptyStateBinding emptyViewTab,
      ImageView filterIcon,
      ActivityBackBaseBinding header,
      RelativeLayout headerLayout,
      TextView preparedByTitle,
      RadioButton radioDeliveryAddr,
      RadioButton radioDineIn,
      RadioButton radioSelfCollect,
      RadioGroup radiogroupOrderHistory,
      RecyclerView recyclerDelivery,
      RecyclerView recyclerDineIn,
      RecyclerView recyclerSelfCollect,
      AppCompatTextView viewMore) {
    // The field count passed here fixes how many observables the base class can track for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clMain = clMain;
    this.emptyView = emptyView;
    this.emptyViewTab = emptyViewTab;
    this.filterIcon = filterIcon;
    this.header = header;
    this.headerLayout = headerLayout;
    this.preparedByTitle = preparedByTitle;
    this.radioDeliveryAddr = radioDeliveryAddr;
    this.radioDineIn = radioDineIn;
    this.radioSelfCollect = radioSelfCollect;
    this.radiogroupOrderHistory = radiogroupOrderHistory;
    this.recyclerDelivery = recyclerDelivery;
    this.recyclerDineIn = recyclerDineIn;
    this.recyclerSelfCollect = recyclerSelfCollect;
    this.viewMore = viewMore;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component (null if none was set) to the deprecated overload that does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is still used for layout params.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; layout params from a container are not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, null, false, component);
  }

  public static FragmentOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere from this layout; the cast expects a binding of this type
    // for it.
    return (FragmentOrderHistoryBinding)bind(component, view, R.layout.fragment_order_history);
  }
}
