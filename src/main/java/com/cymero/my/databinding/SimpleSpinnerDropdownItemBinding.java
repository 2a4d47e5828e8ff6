/*
 * Binds the simple_spinner_dropdown_item layout, whose root is itself a TextView, so deliverTime
 * and getRoot return the same object. inflate delegates to bind, which does no child lookup.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymero.my.R;

public final class SimpleSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView deliverTime;

  private SimpleSpinnerDropdownItemBinding(@NonNull TextView rootView,
      @NonNull TextView deliverTime) {
    this.rootView = rootView;
    this.deliverTime = deliverTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; passing it to inflate only lets it
    // supply layout params.
    View root = inflater.inflate(R.layout.simple_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Gives a named failure for a null root before the casts below, which throw ClassCastException
    // if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView deliverTime = (TextView) rootView;

    return new SimpleSpinnerDropdownItemBinding((TextView) rootView, deliverTime);
  }
}
