/*
 * Typed holder for item_menu_place_holder, whose root is a ShimmerFrameLayout holding one
 * RecyclerView. inflate builds the tree, may add it to a parent, and passes the root to bind. bind
 * looks up rv_place_holder and builds the holder only if that view is found.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymero.my.R;

public final class ItemMenuPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final RecyclerView rvPlaceHolder;

  private ItemMenuPlaceHolderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull RecyclerView rvPlaceHolder) {
    this.rootView = rootView;
    this.rvPlaceHolder = rvPlaceHolder;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. When attachToParent is true the root is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_menu_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuPlaceHolderBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control leaves the block with id still set and falls through to the
    // exception below.
    missingId: {
      id = R.id.rv_place_holder;
      RecyclerView rvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceHolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ShimmerFrameLayout.
      return new ItemMenuPlaceHolderBinding((ShimmerFrameLayout) rootView, rvPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its full resource name, ending in id/rv_place_holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
