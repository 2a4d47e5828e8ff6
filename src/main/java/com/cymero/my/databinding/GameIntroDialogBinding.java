/*
 * Holds typed references to the views of the game intro dialog layout: two buttons, an image, a
 * linear container, and title and description text. The static inflate overloads create the views
 * from R.layout.game_intro_dialog and return the binding. The bind overloads attach a binding to a
 * view tree that already exists. A concrete subclass finds each view and passes it into the
 * protected constructor.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class GameIntroDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored in the
   * final field of the same name, so callers must keep this parameter order.
   */
  protected GameIntroDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnOk, ImageView imageView1,
      LinearLayout linearLayout1, TextView textViewDescription, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imageView1 = imageView1;
    this.linearLayout1 = linearLayout1;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static GameIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot adds the layout to root, the binding returned is for the inflated
    // layout, not for root.
    return ViewDataBinding.<GameIntroDialogBinding>inflateInternal(inflater, R.layout.game_intro_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GameIntroDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the caller must add the root view
    // itself.
    return ViewDataBinding.<GameIntroDialogBinding>inflateInternal(inflater, R.layout.game_intro_dialog, null, false, component);
  }

  public static GameIntroDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameIntroDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for view, and the result is
    // cast to this type.
    return (GameIntroDialogBinding)bind(component, view, R.layout.game_intro_dialog);
  }
}
