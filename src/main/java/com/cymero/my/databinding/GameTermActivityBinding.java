/*
 * Exposes the views of the game terms screen: a LinearLayout root, a WebView, and header. Header
 * is the binding of an included layout, not a plain view. The static inflate overloads build the
 * tree from R.layout.game_term_activity, and the bind overloads wrap an existing tree. A concrete
 * subclass supplies the constructor arguments.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class GameTermActivityBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBackBaseGameBinding header;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final WebView webView;

  protected GameTermActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBackBaseGameBinding header, LinearLayout rootLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  @NonNull
  public static GameTermActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameTermActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of the inflated layout even when attachToRoot adds it to root.
    return ViewDataBinding.<GameTermActivityBinding>inflateInternal(inflater, R.layout.game_term_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GameTermActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameTermActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<GameTermActivityBinding>inflateInternal(inflater, R.layout.game_term_activity, null, false, component);
  }

  public static GameTermActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameTermActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameTermActivityBinding)bind(component, view, R.layout.game_term_activity);
  }
}
