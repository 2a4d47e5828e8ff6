/*
 * Binds the no_nearby_stores_found layout: a LinearLayout root holding two buttons, a location pin
 * image, and title and description texts. inflate creates the layout and passes its root to bind,
 * which looks up each child by id and only then builds the binding through the private
 * constructor. bind therefore either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id it failed to find.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

public final class NoNearbyStoresFoundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final ImageView ivLocationPin;

  @NonNull
  public final TextView tvLocationNotDetectedDescription;

  @NonNull
  public final TextView tvLocationNotDetectedTitle;

  private NoNearbyStoresFoundLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPrimary, @NonNull Button btnSecondary, @NonNull ImageView ivLocationPin,
      @NonNull TextView tvLocationNotDetectedDescription,
      @NonNull TextView tvLocationNotDetectedTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.ivLocationPin = ivLocationPin;
    this.tvLocationNotDetectedDescription = tvLocationNotDetectedDescription;
    this.tvLocationNotDetectedTitle = tvLocationNotDetectedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNearbyStoresFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNearbyStoresFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only supplies layout params; the root is added by hand
    // below when attachToParent is true, and parent must be non-null then.
    View root = inflater.inflate(R.layout.no_nearby_stores_found_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNearbyStoresFoundLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the error path, with
    // id set to the lookup that failed.
    missingId: {
      id = R.id.btn_primary;
      // findChildViewById searches the root's descendants, so these views need not be direct
      // children of the root.
      Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.iv_location_pin;
      ImageView ivLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPin == null) {
        break missingId;
      }

      id = R.id.tv_location_not_detected_description;
      TextView tvLocationNotDetectedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationNotDetectedDescription == null) {
        break missingId;
      }

      id = R.id.tv_location_not_detected_title;
      TextView tvLocationNotDetectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationNotDetectedTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching the rootView field type.
      return new NoNearbyStoresFoundLayoutBinding((LinearLayout) rootView, btnPrimary, btnSecondary,
          ivLocationPin, tvLocationNotDetectedDescription, tvLocationNotDetectedTitle);
    }
    // For example, with both buttons present but iv_location_pin missing, id is
    // R.id.iv_location_pin here, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
