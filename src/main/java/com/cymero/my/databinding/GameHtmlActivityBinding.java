/*
 * Abstract binding for the game_html_activity layout, exposing a ProgressBar, the root FrameLayout
 * and a WebView as final fields that a concrete subclass provides. The static inflate overloads
 * send R.layout.game_html_activity to ViewDataBinding.inflateInternal. The bind overloads pass the
 * same layout id to the inherited bind. Overloads lacking a component fall back to
 * DataBindingUtil's default component, and all of them cast the result to this type.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class GameHtmlActivityBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final WebView webView;

    /**
     * Called by the generated subclass with views already pulled from the tree, plus its count of
     * tracked observables.
     */
    protected GameHtmlActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress, FrameLayout rootLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    @NonNull
    public static GameHtmlActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameHtmlActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the HTML activity layout; root lends layout params, and attachToRoot says
        // whether the view is added to root.
        return ((GameHtmlActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_html_activity, root, attachToRoot, component));
    }

    @NonNull
    public static GameHtmlActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameHtmlActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with false gives a detached view that has no layout params from a parent.
        return ((GameHtmlActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_html_activity, null, false, component));
    }

    public static GameHtmlActivityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; any other root makes the cast fail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameHtmlActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches or builds the binding for the view under this layout id and casts it.
        return ((GameHtmlActivityBinding)bind(component, view, R.layout.game_html_activity));
    }
}
