/*
 * Abstract data-binding base for the promotion_unavailable layout, exposing its OK button and two
 * AppCompatTextViews. The static inflate and bind overloads all hand
 * R.layout.promotion_unavailable to ViewDataBinding. Those without a component supply
 * DataBindingUtil's default one and delegate to the deprecated overloads, and the library builds
 * the concrete binding returned.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class PromotionUnavailableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Receives views already resolved; only the component, root and local field count go to the base
   * class.
   */
  protected PromotionUnavailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, AppCompatTextView textViewDescription, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.textViewDescription = textViewDescription;
    this.title = title;
  }

  @NonNull
  public static PromotionUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<PromotionUnavailableBinding>inflateInternal(inflater, R.layout.promotion_unavailable, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree is returned detached.
    return ViewDataBinding.<PromotionUnavailableBinding>inflateInternal(inflater, R.layout.promotion_unavailable, null, false, component);
  }

  @NonNull
  public static PromotionUnavailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionUnavailableBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree as this layout and narrows the returned ViewDataBinding to
    // this type.
    return (PromotionUnavailableBinding)bind(component, view, R.layout.promotion_unavailable);
  }
}
