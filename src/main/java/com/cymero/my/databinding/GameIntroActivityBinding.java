/*
 * Abstract binding for the game_intro_activity layout, giving typed access to its image buttons,
 * text views, moving-text row, Lottie banner, progress bar and WebView. It also exposes header,
 * which is the binding of an included layout rather than a plain view. A concrete subclass hands
 * all eleven values to the protected constructor in a fixed order. The static inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.game_intro_activity, and the bind overloads
 * call the inherited bind with that id. When no component is given, DataBindingUtil's default is
 * used, and the result is cast to this class.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cymero.my.R;

public abstract class GameIntroActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView button;
    @NonNull
    public final TextView date;
    /**
     * header is the nested binding of an included layout rather than a view; its own fields reach
     * into that part of the tree.
     */
    @NonNull
    public final ActivityBackBaseGameBinding header;
    @NonNull
    public final LottieAnimationView imageBanner;
    @NonNull
    public final ImageView info;
    @NonNull
    public final TextView movingText;
    @NonNull
    public final LinearLayout movingTextLayout;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ImageView share;
    @NonNull
    public final TextView tokenCount;
    @NonNull
    public final WebView webView;

    /**
     * The subclass passes each value already cast and in this exact order; _localFieldCount counts
     * the observables it tracks, which here include the nested header binding.
     */
    protected GameIntroActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView button, TextView date, ActivityBackBaseGameBinding header, LottieAnimationView imageBanner, ImageView info, TextView movingText, LinearLayout movingTextLayout, ProgressBar progress, ImageView share, TextView tokenCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.date = date;
        this.header = header;
        this.imageBanner = imageBanner;
        this.info = info;
        this.movingText = movingText;
        this.movingTextLayout = movingTextLayout;
        this.progress = progress;
        this.share = share;
        this.tokenCount = tokenCount;
        this.webView = webView;
    }

    @NonNull
    public static GameIntroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameIntroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the intro layout; root provides layout params, and attachToRoot controls
        // whether the view is added to root.
        return ((GameIntroActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_intro_activity, root, attachToRoot, component));
    }

    @NonNull
    public static GameIntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameIntroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false produces a detached view with no parent layout params.
        return ((GameIntroActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_intro_activity, null, false, component));
    }

    public static GameIntroActivityBinding bind(@NonNull View view) {
        // Wraps an existing view that must be this layout's root, or the cast fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameIntroActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for the view by this layout id and casts it to this class.
        return ((GameIntroActivityBinding)bind(component, view, R.layout.game_intro_activity));
    }
}
