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

/**
 * Data binding base for catering_web_activity; header is the binding of the included
 * activity_back_base layout.
 */
public abstract class CateringWebActivityBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final WebView webView;

  protected CateringWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBackBaseBinding header, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.webView = webView;
  }

  @NonNull
  public static CateringWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing a
   * component.
   */
  @NonNull
  @Deprecated
  public static CateringWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CateringWebActivityBinding>inflateInternal(inflater, R.layout.catering_web_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CateringWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} without passing a component.
   */
  @NonNull
  @Deprecated
  public static CateringWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CateringWebActivityBinding>inflateInternal(inflater, R.layout.catering_web_activity, null, false, component);
  }

  /**
   * The view must come from catering_web_activity, because the layout id decides which
   * implementation bind creates.
   */
  public static CateringWebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   * @deprecated Use {@link #bind(View)} without passing a component.
   */
  @Deprecated
  public static CateringWebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CateringWebActivityBinding)bind(component, view, R.layout.catering_web_activity);
  }
}
