/*
 * Declares typed view fields for the self-collect store list item and the static entry points that
 * create a binding for that layout. Each inflate overload without a component passes the default
 * component from DataBindingUtil to its deprecated twin. That twin calls inflateInternal with this
 * layout id, and the result is cast to this type. bind attaches a binding to a view that is
 * already inflated. The constructor is protected, so instances come from a subclass that supplies
 * every view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * All thirteen view fields are final and non-null, so a subclass must supply each one at
 * construction, and none can be replaced later.
 */
public abstract class SavedSelfCollectStoreListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final CheckBox bookmarkIcon;

  @NonNull
  public final TextView breakfast;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final TextView direction;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceTitle;

  @NonNull
  public final Flow flowInfo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FlowLayout llTag;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView tvArabicaCoffee;

  protected SavedSelfCollectStoreListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, CheckBox bookmarkIcon, TextView breakfast,
      CardView cvContainer, TextView direction, TextView distance, TextView distanceTitle,
      Flow flowInfo, LinearLayout linearLayout, FlowLayout llTag, TextView phone,
      TextView storeName, TextView tvArabicaCoffee) {
    // _localFieldCount is the number of observable fields the parent will track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are assigned in the same order as the constructor parameters, so a subclass must
    // pass its views in exactly that order.
    this.address = address;
    this.bookmarkIcon = bookmarkIcon;
    this.breakfast = breakfast;
    this.cvContainer = cvContainer;
    this.direction = direction;
    this.distance = distance;
    this.distanceTitle = distanceTitle;
    this.flowInfo = flowInfo;
    this.linearLayout = linearLayout;
    this.llTag = llTag;
    this.phone = phone;
    this.storeName = storeName;
    this.tvArabicaCoffee = tvArabicaCoffee;
  }

  @NonNull
  public static SavedSelfCollectStoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater: with a root and false, layout params come
    // from root but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedSelfCollectStoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through untyped; the generic argument fixes the return type, and
    // inflateInternal chooses the concrete class from the layout id.
    return ViewDataBinding.<SavedSelfCollectStoreListItemBinding>inflateInternal(inflater, R.layout.saved_self_collect_store_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SavedSelfCollectStoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedSelfCollectStoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view with no parent layout params.
    return ViewDataBinding.<SavedSelfCollectStoreListItemBinding>inflateInternal(inflater, R.layout.saved_self_collect_store_list_item, null, false, component);
  }

  public static SavedSelfCollectStoreListItemBinding bind(@NonNull View view) {
    // The default component is looked up on each call instead of being cached here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedSelfCollectStoreListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to build for view; the cast holds only if view was
    // inflated from this layout.
    return (SavedSelfCollectStoreListItemBinding)bind(component, view, R.layout.saved_self_collect_store_list_item);
  }
}
