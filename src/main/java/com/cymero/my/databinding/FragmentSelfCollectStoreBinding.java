/*
 * Declares the views of the self-collect store layout that a data-binding implementation fills in:
 * a scroll container, an included empty-state binding, a list, and a text view for choosing
 * another location. The static inflate and bind methods all delegate to ViewDataBinding. It either
 * creates the layout or wraps an existing view, and returns the matching implementation cast to
 * this type. Overloads without a component pass the default one from DataBindingUtil.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymero.my.R;

public abstract class FragmentSelfCollectStoreBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView constraintDataView;

  /**
   * An included layout, held as its binding rather than as a view.
   */
  @NonNull
  public final EmptyViewSelfCollectStoreBinding emptyView;

  @NonNull
  public final RecyclerView recyclerViewSelfCollectStore;

  @NonNull
  public final AppCompatTextView useAnotherLocation;

  /**
   * _localFieldCount tells the base class how many observable fields the implementation tracks;
   * the subclass supplies it along with the views it has mapped.
   */
  protected FragmentSelfCollectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView constraintDataView, EmptyViewSelfCollectStoreBinding emptyView,
      RecyclerView recyclerViewSelfCollectStore, AppCompatTextView useAnotherLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintDataView = constraintDataView;
    this.emptyView = emptyView;
    this.recyclerViewSelfCollectStore = recyclerViewSelfCollectStore;
    this.useAnotherLocation = useAnotherLocation;
  }

  @NonNull
  public static FragmentSelfCollectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfCollectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; when attachToRoot is true the new view is
    // added to root.
    return ViewDataBinding.<FragmentSelfCollectStoreBinding>inflateInternal(inflater, R.layout.fragment_self_collect_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfCollectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfCollectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfCollectStoreBinding>inflateInternal(inflater, R.layout.fragment_self_collect_store, null, false, component);
  }

  public static FragmentSelfCollectStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfCollectStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast holds only if the view was
    // inflated from fragment_self_collect_store.
    return (FragmentSelfCollectStoreBinding)bind(component, view, R.layout.fragment_self_collect_store);
  }
}
