/*
 * Declares the abstract data-binding type for the dine-in fragment layout. Public final fields
 * expose the inflated views and the included self-collect empty-view binding. The static inflate
 * and bind factories produce an instance for fragment_dine_in through ViewDataBinding, and the
 * data-binding library supplies the generated subclass.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymero.my.R;

public abstract class FragmentDineInBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView constraintDataView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds a binding for an included layout rather than a plain view, so the views inside the
   * include are reached through this object.
   */
  @NonNull
  public final EmptyViewSelfCollectStoreBinding emptyView;

  @NonNull
  public final RecyclerView recyclerViewDineIn;

  @NonNull
  public final AppCompatTextView useAnotherLocation;

  /**
   * Subclasses must pass the views in exactly this order. _localFieldCount sizes the table of
   * observed fields that the base class keeps.
   */
  protected FragmentDineInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView constraintDataView, ConstraintLayout container,
      EmptyViewSelfCollectStoreBinding emptyView, RecyclerView recyclerViewDineIn,
      AppCompatTextView useAnotherLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintDataView = constraintDataView;
    this.container = container;
    this.emptyView = emptyView;
    this.recyclerViewDineIn = recyclerViewDineIn;
    this.useAnotherLocation = useAnotherLocation;
  }

  @NonNull
  public static FragmentDineInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDineInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is added to root only when attachToRoot is true. Otherwise root supplies only the
    // layout parameters.
    return ViewDataBinding.<FragmentDineInBinding>inflateInternal(inflater, R.layout.fragment_dine_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDineInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDineInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is returned detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentDineInBinding>inflateInternal(inflater, R.layout.fragment_dine_in, null, false, component);
  }

  public static FragmentDineInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDineInBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view was inflated from
    // fragment_dine_in.
    return (FragmentDineInBinding)bind(component, view, R.layout.fragment_dine_in);
  }
}
