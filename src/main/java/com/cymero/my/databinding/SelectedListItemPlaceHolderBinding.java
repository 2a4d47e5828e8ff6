/*
 * Wraps the selected_list_item_place_holder layout, whose root is itself a TextView, through plain
 * view binding. inflate builds the view, and bind casts it into a holder that exposes only that
 * root.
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

public final class SelectedListItemPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SelectedListItemPlaceHolderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedListItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedListItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. The view is then
    // added by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.selected_list_item_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedListItemPlaceHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a TextView fails here with a ClassCastException.
    return new SelectedListItemPlaceHolderBinding((TextView) rootView);
  }
}
