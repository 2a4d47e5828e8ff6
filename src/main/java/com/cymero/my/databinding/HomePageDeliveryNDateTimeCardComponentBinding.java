/*
 * Binds the home_page_delivery_n_date_time_card_component layout to typed fields, so callers can
 * reach its fourteen child views without their own lookups. inflate builds the view tree and may
 * attach it to a parent, then passes the root to bind. bind resolves each child by id, one after
 * another, and builds the holder only when every lookup succeeds. The root is cast to
 * MaterialCardView and returned by getRoot. All fields are final and assigned once, so an instance
 * does not change after construction.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cymero.my.R;

/**
 * Holds the root card and each required child view. Every field is non-null, because bind throws
 * rather than build a holder with a missing view.
 */
public final class HomePageDeliveryNDateTimeCardComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clDateNTime;

  @NonNull
  public final ConstraintLayout clDeliverTo;

  @NonNull
  public final TextView deliverAddress;

  @NonNull
  public final TextView deliverSelfCollectText;

  @NonNull
  public final TextView deliverTime;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView ivDateTime;

  @NonNull
  public final ImageView ivEditTime;

  @NonNull
  public final ConstraintLayout noLocationEnabled;

  @NonNull
  public final TextView tvDateTimeTitle;

  @NonNull
  public final View vwSeparator;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already found every argument.
   */
  private HomePageDeliveryNDateTimeCardComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clDateNTime, @NonNull ConstraintLayout clDeliverTo,
      @NonNull TextView deliverAddress, @NonNull TextView deliverSelfCollectText,
      @NonNull TextView deliverTime, @NonNull ImageView editButton, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull ImageView homeIcon, @NonNull ImageView ivDateTime,
      @NonNull ImageView ivEditTime, @NonNull ConstraintLayout noLocationEnabled,
      @NonNull TextView tvDateTimeTitle, @NonNull View vwSeparator) {
    this.rootView = rootView;
    this.clDateNTime = clDateNTime;
    this.clDeliverTo = clDeliverTo;
    this.deliverAddress = deliverAddress;
    this.deliverSelfCollectText = deliverSelfCollectText;
    this.deliverTime = deliverTime;
    this.editButton = editButton;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.homeIcon = homeIcon;
    this.ivDateTime = ivDateTime;
    this.ivEditTime = ivEditTime;
    this.noLocationEnabled = noLocationEnabled;
    this.tvDateTimeTitle = tvDateTimeTitle;
    this.vwSeparator = vwSeparator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageDeliveryNDateTimeCardComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the card comes back detached and its XML layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageDeliveryNDateTimeCardComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view by hand. This way
    // the inflated card itself is returned rather than the parent, and bind needs the card as its
    // starting point. The parent still supplies layout params when present. parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.home_page_delivery_n_date_time_card_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageDeliveryNDateTimeCardComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // and skips the return. Reaching the code after the block therefore always means a view was
    // missing. Lookups run in a fixed order, so the first missing id is the one reported.
    missingId: {
      id = R.id.cl_date_n_time;
      ConstraintLayout clDateNTime = ViewBindings.findChildViewById(rootView, id);
      if (clDateNTime == null) {
        break missingId;
      }

      id = R.id.cl_deliver_to;
      ConstraintLayout clDeliverTo = ViewBindings.findChildViewById(rootView, id);
      if (clDeliverTo == null) {
        break missingId;
      }

      id = R.id.deliver_address;
      TextView deliverAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliverAddress == null) {
        break missingId;
      }

      id = R.id.deliver_self_collect_text;
      TextView deliverSelfCollectText = ViewBindings.findChildViewById(rootView, id);
      if (deliverSelfCollectText == null) {
        break missingId;
      }

      id = R.id.deliver_time;
      TextView deliverTime = ViewBindings.findChildViewById(rootView, id);
      if (deliverTime == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.iv_date_time;
      ImageView ivDateTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDateTime == null) {
        break missingId;
      }

      id = R.id.iv_edit_time;
      ImageView ivEditTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEditTime == null) {
        break missingId;
      }

      id = R.id.no_location_enabled;
      ConstraintLayout noLocationEnabled = ViewBindings.findChildViewById(rootView, id);
      if (noLocationEnabled == null) {
        break missingId;
      }

      id = R.id.tv_date_time_title;
      TextView tvDateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeTitle == null) {
        break missingId;
      }

      id = R.id.vw_separator;
      View vwSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vwSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView, for example when
      // bind is handed the root of another layout that happens to contain these ids.
      return new HomePageDeliveryNDateTimeCardComponentBinding((MaterialCardView) rootView,
          clDateNTime, clDeliverTo, deliverAddress, deliverSelfCollectText, deliverTime,
          editButton, guideEnd, guideStart, homeIcon, ivDateTime, ivEditTime, noLocationEnabled,
          tvDateTimeTitle, vwSeparator);
    }
    // getResourceName turns the failed int id into its full name in package:type/entry form. For
    // example, a missing edit_button gives a message ending in id/edit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
