/*
 * Abstract binding for the track_my_fragment_blank layout, exposing a ConstraintLayout, an image
 * view, a button and two text views as final fields set once by the constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.track_my_fragment_blank, and
 * every bind overload ends in ViewDataBinding.bind. Callers that pass no component get
 * DataBindingUtil's default one, and the library chooses the concrete subclass that supplies the
 * views.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cymero.my.R;

public abstract class TrackMyFragmentBlankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyParent;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatButton orderNow;

  @NonNull
  public final AppCompatTextView txtOne;

  @NonNull
  public final TextView txtTwo;

  /**
   * The parameter order fixes which view lands in which field, and a subclass must pass its mapped
   * views in this same order.
   */
  protected TrackMyFragmentBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyParent,
      AppCompatImageView imageOne,
      AppCompatButton orderNow,
      AppCompatTextView txtOne,
      TextView txtTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyParent = emptyParent;
    this.imageOne = imageOne;
    this.orderNow = orderNow;
    this.txtOne = txtOne;
    this.txtTwo = txtTwo;
  }

  @NonNull
  public static TrackMyFragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only forward with the default component, so the real work lives
    // in the deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackMyFragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrackMyFragmentBlankBinding>inflateInternal(inflater, R.layout.track_my_fragment_blank, root, attachToRoot, component);
  }

  @NonNull
  public static TrackMyFragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackMyFragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view comes back detached and without parent layout params, so the
    // caller must attach it if needed.
    return ViewDataBinding.<TrackMyFragmentBlankBinding>inflateInternal(inflater, R.layout.track_my_fragment_blank, null, false, component);
  }

  public static TrackMyFragmentBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackMyFragmentBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from track_my_fragment_blank, because bind resolves the
    // binding class from that layout id.
    return (TrackMyFragmentBlankBinding)bind(component, view, R.layout.track_my_fragment_blank);
  }
}
