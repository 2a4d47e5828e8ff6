/*
 * Exposes the delete, image and title views of the contact_us_media_file_item layout and offers
 * the standard ways to build that binding. Inflating goes through ViewDataBinding.inflateInternal
 * with the layout id, and binding an existing view goes through ViewDataBinding's own bind lookup.
 * On both paths the binding component defaults to DataBindingUtil.getDefaultComponent() when none
 * is given.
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

import com.cymero.my.R;

public abstract class ContactUsMediaFileItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Assigns each view once; because the fields are final, the same three views stay bound for the
   * life of this object.
   */
  protected ContactUsMediaFileItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView delete, AppCompatImageView image,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ContactUsMediaFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once; false with a non-null root uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsMediaFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactUsMediaFileItemBinding>inflateInternal(inflater, R.layout.contact_us_media_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUsMediaFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsMediaFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag return a detached view, which the caller must add to a
    // container itself.
    return ViewDataBinding.<ContactUsMediaFileItemBinding>inflateInternal(inflater, R.layout.contact_us_media_file_item, null, false, component);
  }

  public static ContactUsMediaFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUsMediaFileItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from contact_us_media_file_item, because the lookup is keyed by that
    // layout id before the result is cast.
    return (ContactUsMediaFileItemBinding)bind(component, view, R.layout.contact_us_media_file_item);
  }
}
