/*
 * Holds the views of the home screen layout: a DrawerLayout root with a NavigationView, a custom
 * NavigationListView, text views for the version and legal links, a set of image views, and main.
 * Main is the nested binding of an included app bar layout. The inflate overloads create the tree
 * from R.layout.home_activity, and the bind overloads wrap an existing one. A concrete subclass
 * finds each view and passes it into the protected constructor in a fixed parameter order.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.cymero.my.R;
import com.cymero.my.views.customviews.NavigationListView;

public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final AppCompatImageView boost;

  /**
   * This is the layout's root view, the same view that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView fb;

  @NonNull
  public final AppCompatImageView grabLogo;

  @NonNull
  public final AppCompatImageView insta;

  /**
   * Main is a binding for the included layout, not a view, and its own views are reached through
   * its fields.
   */
  @NonNull
  public final AppBarMainBinding main;

  @NonNull
  public final AppCompatImageView masterCard;

  @NonNull
  public final NavigationView navView;

  /**
   * A custom list view type from this app's views package.
   */
  @NonNull
  public final NavigationListView navigationListView;

  @NonNull
  public final AppCompatTextView privacyPolicy;

  @NonNull
  public final AppCompatImageView qrpay;

  @NonNull
  public final AppCompatImageView shopeepay;

  @NonNull
  public final AppCompatTextView termsOfUses;

  @NonNull
  public final AppCompatImageView ticTac;

  @NonNull
  public final AppCompatImageView touchngo;

  @NonNull
  public final AppCompatImageView twitter;

  @NonNull
  public final AppCompatImageView visa;

  @NonNull
  public final AppCompatImageView youtube;

  /**
   * The arguments follow alphabetical field order rather than screen order, and each is stored
   * unchanged in the field of the same name.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appVersion, AppCompatImageView boost, DrawerLayout drawerLayout,
      AppCompatImageView fb, AppCompatImageView grabLogo, AppCompatImageView insta,
      AppBarMainBinding main, AppCompatImageView masterCard, NavigationView navView,
      NavigationListView navigationListView, AppCompatTextView privacyPolicy,
      AppCompatImageView qrpay, AppCompatImageView shopeepay, AppCompatTextView termsOfUses,
      AppCompatImageView ticTac, AppCompatImageView touchngo, AppCompatImageView twitter,
      AppCompatImageView visa, AppCompatImageView youtube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.boost = boost;
    this.drawerLayout = drawerLayout;
    this.fb = fb;
    this.grabLogo = grabLogo;
    this.insta = insta;
    this.main = main;
    this.masterCard = masterCard;
    this.navView = navView;
    this.navigationListView = navigationListView;
    this.privacyPolicy = privacyPolicy;
    this.qrpay = qrpay;
    this.shopeepay = shopeepay;
    this.termsOfUses = termsOfUses;
    this.ticTac = ticTac;
    this.touchngo = touchngo;
    this.twitter = twitter;
    this.visa = visa;
    this.youtube = youtube;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, but the binding returned is still
    // that of the inflated layout.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, null, false, component);
  }

  public static HomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class DataBindingUtil builds for view, and the result is
    // cast to this type.
    return (HomeActivityBinding)bind(component, view, R.layout.home_activity);
  }
}
