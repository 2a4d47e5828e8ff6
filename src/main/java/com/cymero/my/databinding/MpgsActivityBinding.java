/*
 * Abstract binding for the mpgs_activity layout, holding typed references to the included header
 * binding, a payment-progress binding, a progress bar, the root RelativeLayout and a WebView,
 * which a concrete subclass supplies from the inflated tree. Callers get an instance from the
 * inflate overloads, which inflate that layout, or from bind, which wraps a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class MpgsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBackBaseGameBinding header;

  /**
   * Nullable because the concrete subclass passes null when no payment_progress view was found in
   * the tree.
   */
  @Nullable
  public final PaymentProcessingLayoutBinding paymentProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the concrete class
   * passes 1, which it uses for the header binding.
   */
  protected MpgsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBackBaseGameBinding header, PaymentProcessingLayoutBinding paymentProgress,
      ProgressBar progress, RelativeLayout rootLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.paymentProgress = paymentProgress;
    this.progress = progress;
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  @NonNull
  public static MpgsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MpgsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MpgsActivityBinding>inflateInternal(inflater, R.layout.mpgs_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MpgsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MpgsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the inflated root gets no layout params from
    // a parent.
    return ViewDataBinding.<MpgsActivityBinding>inflateInternal(inflater, R.layout.mpgs_activity, null, false, component);
  }

  @NonNull
  public static MpgsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MpgsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mpgs_activity, whose layout id is passed so the
    // matching binding class is produced.
    return (MpgsActivityBinding)bind(component, view, R.layout.mpgs_activity);
  }
}
