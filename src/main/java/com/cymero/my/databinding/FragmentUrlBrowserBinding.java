/*
 * Exposes the URL browser layout's included header binding and its WebView. It also provides
 * static calls that inflate or bind the layout through ViewDataBinding with
 * R.layout.fragment_url_browser. The default-component overloads delegate to the deprecated ones,
 * which make the call and cast the result to this abstract type.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class FragmentUrlBrowserBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header layout, not a plain view.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final WebView webView;

  /**
   * A subclass supplies the header binding and the WebView it located, plus the number of observed
   * fields for the base class.
   */
  protected FragmentUrlBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBackBaseBinding header, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.webView = webView;
  }

  @NonNull
  public static FragmentUrlBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentUrlBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root still gets root's layout parameters but is not added to
    // it.
    return (FragmentUrlBrowserBinding)ViewDataBinding.<FragmentUrlBrowserBinding>inflateInternal(inflater, R.layout.fragment_url_browser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUrlBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentUrlBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller must attach the returned root itself.
    return (FragmentUrlBrowserBinding)ViewDataBinding.<FragmentUrlBrowserBinding>inflateInternal(inflater, R.layout.fragment_url_browser, null, false, component);
  }

  @NonNull
  public static FragmentUrlBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUrlBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of this layout. The cast throws ClassCastException if the
    // binding produced for this layout id is of another type.
    return (FragmentUrlBrowserBinding)bind(component, view, R.layout.fragment_url_browser);
  }
}
