/*
 * View-binding holder for the delivery channel tab layout. inflate creates the view tree, and bind
 * looks up each required child, wrapping the two included layouts in their own binding classes.
 * bind checks the views one at a time and stops at the first missing one, throwing with that
 * view's resource name, so a returned instance has every field set. The layout's root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cymero.my.R;

public final class DeliveryChannelTabFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSelectADifferentLocation;

  @NonNull
  public final ConstraintLayout clFooter;

  /**
   * Included layout, exposed as its own binding class rather than as a raw View, so callers reach
   * its children through this field.
   */
  @NonNull
  public final RvSavedDeliveryAddressBinding currentLocationLayout;

  @NonNull
  public final MaterialCardView cvFooter;

  @NonNull
  public final LocationNotDetectedLayoutBinding locationNotDetectedLayout;

  @NonNull
  public final ProgressBar progressDeliveryType;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvAddressError;

  @NonNull
  public final TextView tvMySavedPlaces;

  /**
   * Private: instances come only from bind, which has already checked that none of these views is
   * null.
   */
  private DeliveryChannelTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSelectADifferentLocation,
      @NonNull ConstraintLayout clFooter, @NonNull RvSavedDeliveryAddressBinding currentLocationLayout,
      @NonNull MaterialCardView cvFooter, @NonNull LocationNotDetectedLayoutBinding locationNotDetectedLayout,
      @NonNull ProgressBar progressDeliveryType, @NonNull RecyclerView rvAddress, @NonNull View shadow,
      @NonNull TextView tvAddressError, @NonNull TextView tvMySavedPlaces) {
    this.rootView = rootView;
    this.btnSelectADifferentLocation = btnSelectADifferentLocation;
    this.clFooter = clFooter;
    this.currentLocationLayout = currentLocationLayout;
    this.cvFooter = cvFooter;
    this.locationNotDetectedLayout = locationNotDetectedLayout;
    this.progressDeliveryType = progressDeliveryType;
    this.rvAddress = rvAddress;
    this.shadow = shadow;
    this.tvAddressError = tvAddressError;
    this.tvMySavedPlaces = tvMySavedPlaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryChannelTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryChannelTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters. The
    // view is added by hand below, which lets bind work on the standalone root in both cases.
    View root = inflater.inflate(R.layout.delivery_channel_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryChannelTabFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Labeled block: each lookup that finds nothing breaks out to the code after the block, with
    // id still holding the id that failed. Reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.btn_select_a_different_location;
      MaterialButton btnSelectADifferentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectADifferentLocation == null) {
        break missingId;
      }

      id = R.id.cl_footer;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.current_location_layout;
      View currentLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationLayout == null) {
        break missingId;
      }
      // The included root is wrapped only after it has been found, so the null check above runs
      // before this layout's own bind is called.
      RvSavedDeliveryAddressBinding binding_currentLocationLayout = RvSavedDeliveryAddressBinding.bind(currentLocationLayout);

      id = R.id.cv_footer;
      MaterialCardView cvFooter = ViewBindings.findChildViewById(rootView, id);
      if (cvFooter == null) {
        break missingId;
      }

      id = R.id.location_not_detected_layout;
      View locationNotDetectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationNotDetectedLayout == null) {
        break missingId;
      }
      LocationNotDetectedLayoutBinding binding_locationNotDetectedLayout = LocationNotDetectedLayoutBinding.bind(locationNotDetectedLayout);

      id = R.id.progress_delivery_type;
      ProgressBar progressDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (progressDeliveryType == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.shadow;
      // shadow is looked up as a plain View, so a view of any type with this id satisfies it.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_address_error;
      TextView tvAddressError = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressError == null) {
        break missingId;
      }

      id = R.id.tv_my_saved_places;
      TextView tvMySavedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (tvMySavedPlaces == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DeliveryChannelTabFragmentBinding((ConstraintLayout) rootView,
          btnSelectADifferentLocation, clFooter, binding_currentLocationLayout, cvFooter,
          binding_locationNotDetectedLayout, progressDeliveryType, rvAddress, shadow,
          tvAddressError, tvMySavedPlaces);
    }
    // Turns the numeric id into its full resource name for the message. For example, if only
    // tv_my_saved_places is absent, the name ends in id/tv_my_saved_places.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
