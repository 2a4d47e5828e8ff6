/*
 * Binds the views of the fragment_near_by_stores_and_saved_stores_tab layout into typed fields, so
 * callers reach them without repeated lookups. Either inflate overload inflates that layout and
 * hands its root to bind. bind resolves each required child by id and wraps the two included
 * empty-state layouts in their own binding objects. It builds the instance only when every view
 * was found. getRoot returns the top ConstraintLayout for callers to attach or use as content.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cymero.my.R;

public final class FragmentNearByStoresAndSavedStoresTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSwitchToMapView;

  @NonNull
  public final MaterialCardView cvFooter;

  /**
   * Holds the binding of an included layout rather than a plain View; the included layout's own
   * views are reached through this object.
   */
  @NonNull
  public final NoNearbyStoresFoundLayoutBinding noNearbyStoresFoundLayout;

  @NonNull
  public final NoSavedStoresLayoutBinding noSavedStoresLayout;

  @NonNull
  public final RecyclerView rvNearByStores;

  @NonNull
  public final View shadow;

  private FragmentNearByStoresAndSavedStoresTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSwitchToMapView, @NonNull MaterialCardView cvFooter,
      @NonNull NoNearbyStoresFoundLayoutBinding noNearbyStoresFoundLayout,
      @NonNull NoSavedStoresLayoutBinding noSavedStoresLayout,
      @NonNull RecyclerView rvNearByStores, @NonNull View shadow) {
    this.rootView = rootView;
    this.btnSwitchToMapView = btnSwitchToMapView;
    this.cvFooter = cvFooter;
    this.noNearbyStoresFoundLayout = noNearbyStoresFoundLayout;
    this.noSavedStoresLayout = noSavedStoresLayout;
    this.rvNearByStores = rvNearByStores;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearByStoresAndSavedStoresTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearByStoresAndSavedStoresTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand below; when attachToParent is
    // true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_near_by_stores_and_saved_stores_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearByStoresAndSavedStoresTabBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores the id it tries in id, so a break out of the block
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.btn_switch_to_map_view;
      MaterialButton btnSwitchToMapView = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchToMapView == null) {
        break missingId;
      }

      id = R.id.cv_footer;
      MaterialCardView cvFooter = ViewBindings.findChildViewById(rootView, id);
      if (cvFooter == null) {
        break missingId;
      }

      id = R.id.no_nearby_stores_found_layout;
      View noNearbyStoresFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNearbyStoresFoundLayout == null) {
        break missingId;
      }
      // The included layout is bound through its own bind, which runs the same lookups on the
      // included views and can throw for them too.
      NoNearbyStoresFoundLayoutBinding binding_noNearbyStoresFoundLayout = NoNearbyStoresFoundLayoutBinding.bind(noNearbyStoresFoundLayout);

      id = R.id.no_saved_stores_layout;
      View noSavedStoresLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSavedStoresLayout == null) {
        break missingId;
      }
      NoSavedStoresLayoutBinding binding_noSavedStoresLayout = NoSavedStoresLayoutBinding.bind(noSavedStoresLayout);

      id = R.id.rv_near_by_stores;
      RecyclerView rvNearByStores = ViewBindings.findChildViewById(rootView, id);
      if (rvNearByStores == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentNearByStoresAndSavedStoresTabBinding((ConstraintLayout) rootView,
          btnSwitchToMapView, cvFooter, binding_noNearbyStoresFoundLayout, binding_noSavedStoresLayout,
          rvNearByStores, shadow);
    }
    // Reached only after a break; getResourceName turns the failing id into its resource name, for
    // example a name ending in cv_footer when that card was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
