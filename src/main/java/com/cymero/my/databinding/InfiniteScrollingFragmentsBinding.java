/*
 * Declares the typed view fields of the infinite_scrolling_fragments layout and the static entry
 * points that inflate or bind it through the data binding runtime. The class is abstract.
 * ViewDataBinding.inflateInternal and bind use the layout id to create the binding, and the result
 * is cast back to this type. Each overload without a component argument delegates to its
 * counterpart, passing DataBindingUtil's default component. The constructor forwards the
 * component, root and field count to ViewDataBinding and stores eleven views.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.cymero.my.R;

public abstract class InfiniteScrollingFragmentsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton deliveryRadioButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPlaceHolder;

  @NonNull
  public final RadioButton selfCollectStore;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTimeLeft;

  @NonNull
  public final RelativeLayout timerLayout;

  @NonNull
  public final RadioGroup toggle;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. The subclass in
   * InfiniteScrollingFragmentsBindingImpl passes 0, so no observable fields are tracked for this
   * layout.
   */
  protected InfiniteScrollingFragmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton deliveryRadioButton, RecyclerView recyclerView,
      RecyclerView recyclerViewPlaceHolder, RadioButton selfCollectStore,
      ShimmerFrameLayout shimmerLayout, TabLayout tabLayout, TextView text, TextView textTime,
      TextView textTimeLeft, RelativeLayout timerLayout, RadioGroup toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryRadioButton = deliveryRadioButton;
    this.recyclerView = recyclerView;
    this.recyclerViewPlaceHolder = recyclerViewPlaceHolder;
    this.selfCollectStore = selfCollectStore;
    this.shimmerLayout = shimmerLayout;
    this.tabLayout = tabLayout;
    this.text = text;
    this.textTime = textTime;
    this.textTimeLeft = textTimeLeft;
    this.timerLayout = timerLayout;
    this.toggle = toggle;
  }

  @NonNull
  public static InfiniteScrollingFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time, so a component set later through DataBindingUtil
    // is used by later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfiniteScrollingFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime both what to inflate and which binding to create for it.
    // root and attachToRoot go to the inflater as given.
    return ViewDataBinding.<InfiniteScrollingFragmentsBinding>inflateInternal(inflater, R.layout.infinite_scrolling_fragments, root, attachToRoot, component);
  }

  @NonNull
  public static InfiniteScrollingFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfiniteScrollingFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and its XML layout params
    // are not applied.
    return ViewDataBinding.<InfiniteScrollingFragmentsBinding>inflateInternal(inflater, R.layout.infinite_scrolling_fragments, null, false, component);
  }

  @NonNull
  public static InfiniteScrollingFragmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfiniteScrollingFragmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to build around an already inflated view. The
    // cast narrows the ViewDataBinding result to this type.
    return (InfiniteScrollingFragmentsBinding)bind(component, view, R.layout.infinite_scrolling_fragments);
  }
}
