/*
 * View binding for location_not_detected_layout: a LinearLayout root with two buttons, a pin image
 * and two text views. inflate creates the tree without attaching it, adds the root to the parent
 * when asked, and passes it to bind. bind looks up the five children by id in order and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class LocationNotDetectedLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnableLocation;

  @NonNull
  public final Button btnEnterLocation;

  @NonNull
  public final ImageView ivLocationPin;

  @NonNull
  public final TextView tvLocationNotDetected;

  @NonNull
  public final TextView tvPleaseTurnItOn;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private LocationNotDetectedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnableLocation, @NonNull Button btnEnterLocation,
      @NonNull ImageView ivLocationPin, @NonNull TextView tvLocationNotDetected,
      @NonNull TextView tvPleaseTurnItOn) {
    this.rootView = rootView;
    this.btnEnableLocation = btnEnableLocation;
    this.btnEnterLocation = btnEnterLocation;
    this.ivLocationPin = ivLocationPin;
    this.tvLocationNotDetected = tvLocationNotDetected;
    this.tvPleaseTurnItOn = tvPleaseTurnItOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationNotDetectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationNotDetectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root itself for bind. parent still provides
    // layout parameters.
    View root = inflater.inflate(R.layout.location_not_detected_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationNotDetectedLayoutBinding bind(@NonNull View rootView) {
    // id tracks the id currently being looked up, so after a break it identifies the missing view.
    int id;
    // Breaking out of this labelled block skips the constructor call and reaches the exception
    // below.
    missingId: {
      id = R.id.btn_enable_location;
      Button btnEnableLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableLocation == null) {
        break missingId;
      }

      id = R.id.btn_enter_location;
      Button btnEnterLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterLocation == null) {
        break missingId;
      }

      id = R.id.iv_location_pin;
      // For example, if both buttons are found but this lookup returns null, id stays
      // R.id.iv_location_pin and the error names it.
      ImageView ivLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPin == null) {
        break missingId;
      }

      id = R.id.tv_location_not_detected;
      TextView tvLocationNotDetected = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationNotDetected == null) {
        break missingId;
      }

      id = R.id.tv_please_turn_it_on;
      TextView tvPleaseTurnItOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseTurnItOn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LocationNotDetectedLayoutBinding((LinearLayout) rootView, btnEnableLocation,
          btnEnterLocation, ivLocationPin, tvLocationNotDetected, tvPleaseTurnItOn);
    }
    // getResourceName converts the numeric id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
