/*
 * Exposes the two views of a home banner item layout, an image and a progress bar, to the code
 * that inflates or binds it. The inflate overloads build the views from R.layout.home_banner_item,
 * optionally attaching them to a parent. The bind overloads wrap a view tree that already exists.
 * A concrete subclass passes the views it finds to the protected constructor.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class HomeBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSlide;

  @NonNull
  public final ProgressBar progress;

  /**
   * Stores each view as given; the subclass decides which views fill imageSlide and progress.
   */
  protected HomeBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSlide, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlide = imageSlide;
    this.progress = progress;
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The return value is the inflated layout's binding even when the layout is added to root.
    return ViewDataBinding.<HomeBannerItemBinding>inflateInternal(inflater, R.layout.home_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<HomeBannerItemBinding>inflateInternal(inflater, R.layout.home_banner_item, null, false, component);
  }

  public static HomeBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeBannerItemBinding)bind(component, view, R.layout.home_banner_item);
  }
}
