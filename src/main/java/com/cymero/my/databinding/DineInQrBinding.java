/*
 * Abstract data-binding class for the dine_in_qr layout that exposes four LinearLayout sections as
 * fields and declares no binding variables. The static inflate and bind overloads without a
 * component delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent(). Those
 * deprecated forms call into ViewDataBinding to inflate or map the views of R.layout.dine_in_qr
 * and return an instance of this type.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class DineInQrBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dineInSection;

  @NonNull
  public final LinearLayout dineInSectionMain;

  @NonNull
  public final LinearLayout selfCollectOnly;

  @NonNull
  public final LinearLayout selfCollectSection;

  /**
   * A subclass calls this once the layout's views are located. ViewDataBinding sizes its tracking
   * of observed fields from _localFieldCount.
   */
  protected DineInQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dineInSection, LinearLayout dineInSectionMain, LinearLayout selfCollectOnly,
      LinearLayout selfCollectSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dineInSection = dineInSection;
    this.dineInSectionMain = dineInSectionMain;
    this.selfCollectOnly = selfCollectOnly;
    this.selfCollectSection = selfCollectSection;
  }

  @NonNull
  public static DineInQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DineInQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and binds it, so the result already holds all four
    // section views.
    return ViewDataBinding.<DineInQrBinding>inflateInternal(inflater, R.layout.dine_in_qr, root, attachToRoot, component);
  }

  @NonNull
  public static DineInQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DineInQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root is returned detached and without container layout
    // params.
    return ViewDataBinding.<DineInQrBinding>inflateInternal(inflater, R.layout.dine_in_qr, null, false, component);
  }

  /**
   * For a view already inflated from dine_in_qr; uses the default component.
   */
  public static DineInQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DineInQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is narrowed here by cast.
    return (DineInQrBinding)bind(component, view, R.layout.dine_in_qr);
  }
}
