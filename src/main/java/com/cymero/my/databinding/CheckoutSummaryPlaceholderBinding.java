/*
 * Wraps the checkout summary placeholder layout, whose only reference is its LinearLayout root.
 * inflate builds the view and hands it to bind, which rejects a null view and casts the root, so a
 * root of any other type throws ClassCastException.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymero.my.R;

public final class CheckoutSummaryPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CheckoutSummaryPlaceholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutSummaryPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutSummaryPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_summary_placeholder, parent, false);
    // Attaching is manual, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutSummaryPlaceholderBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null from an unchecked caller fails with a
    // message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CheckoutSummaryPlaceholderBinding((LinearLayout) rootView);
  }
}
