/*
 * Holds typed references to the three TextViews of the product_detail_page_place_holder_component
 * layout, whose root is a LinearLayout. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each child by id and throws a NullPointerException naming the first one
 * it cannot find. bind can also be called directly on a tree inflated elsewhere.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

public final class ProductDetailPagePlaceHolderComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountedPricePlaceholder;

  @NonNull
  public final TextView namePlaceHolder;

  @NonNull
  public final TextView pricePlaceholder;

  private ProductDetailPagePlaceHolderComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountedPricePlaceholder, @NonNull TextView namePlaceHolder,
      @NonNull TextView pricePlaceholder) {
    this.rootView = rootView;
    this.discountedPricePlaceholder = discountedPricePlaceholder;
    this.namePlaceHolder = namePlaceHolder;
    this.pricePlaceholder = pricePlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailPagePlaceHolderComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailPagePlaceHolderComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, then attaches through
    // addView. So parent must be non-null whenever attachToParent is true, while a null parent is
    // accepted with false.
    View root = inflater.inflate(R.layout.product_detail_page_place_holder_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailPagePlaceHolderComponentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed, and the
    // code after the block turns it into a resource name.
    int id;
    missingId: {
      id = R.id.discounted_price_placeholder;
      TextView discountedPricePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (discountedPricePlaceholder == null) {
        break missingId;
      }

      id = R.id.name_place_holder;
      TextView namePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (namePlaceHolder == null) {
        break missingId;
      }

      id = R.id.price_placeholder;
      TextView pricePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (pricePlaceholder == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException,
      // even after all three lookups have succeeded.
      return new ProductDetailPagePlaceHolderComponentBinding((LinearLayout) rootView,
          discountedPricePlaceholder, namePlaceHolder, pricePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
