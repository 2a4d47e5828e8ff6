/*
 * Wraps pdp_list_item_one_place_holder, a LinearLayout root holding one required divider view,
 * with plain id lookup instead of data binding. inflate delegates to bind, which throws
 * NullPointerException naming divider_one if that view is absent.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

public final class PdpListItemOnePlaceHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerOne;

  private PdpListItemOnePlaceHolderBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerOne) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpListItemOnePlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpListItemOnePlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params. The manual addView below then
    // attaches the layout's own root.
    View root = inflater.inflate(R.layout.pdp_list_item_one_place_holder, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpListItemOnePlaceHolderBinding bind(@NonNull View rootView) {
    // Only divider_one is looked up. The root itself is taken as given.
    View dividerOne = ViewBindings.findChildViewById(rootView, R.id.divider_one);
    if (dividerOne == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.divider_one)));
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new PdpListItemOnePlaceHolderBinding((LinearLayout) rootView, dividerOne);
  }

}
