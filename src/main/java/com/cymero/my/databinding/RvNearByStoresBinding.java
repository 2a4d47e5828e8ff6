/*
 * Holds direct references to the views of one nearby-store list item whose root is a
 * MaterialCardView. inflate builds the view tree from R.layout.rv_near_by_stores and passes it to
 * bind. bind looks up each child by id in a fixed order and either returns a fully populated
 * binding or throws on the first id it cannot find. Every field is final and set once in the
 * private constructor, so a binding never holds a null view.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cymero.my.R;

public final class RvNearByStoresBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnSelectStore;

  @NonNull
  public final MaterialCardView cvSavedStore;

  @NonNull
  public final CheckBox ivLike;

  @NonNull
  public final ImageView ivSelectedCheck;

  @NonNull
  public final ImageView ivSelectedCheckPlaceHolder;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llTypes;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final TextView tvArabicaCoffee;

  @NonNull
  public final TextView tvBreakfastTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocTitle;

  /**
   * Private, and only bind calls it, after every view has been found, so no argument is null.
   */
  private RvNearByStoresBinding(@NonNull MaterialCardView rootView, @NonNull Button btnSelectStore,
      @NonNull MaterialCardView cvSavedStore, @NonNull CheckBox ivLike,
      @NonNull ImageView ivSelectedCheck, @NonNull ImageView ivSelectedCheckPlaceHolder,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llTypes,
      @NonNull RelativeLayout rlTitleLayout, @NonNull TextView tvArabicaCoffee,
      @NonNull TextView tvBreakfastTime, @NonNull TextView tvDistance, @NonNull TextView tvLocTitle) {
    this.rootView = rootView;
    this.btnSelectStore = btnSelectStore;
    this.cvSavedStore = cvSavedStore;
    this.ivLike = ivLike;
    this.ivSelectedCheck = ivSelectedCheck;
    this.ivSelectedCheckPlaceHolder = ivSelectedCheckPlaceHolder;
    this.llDistance = llDistance;
    this.llTypes = llTypes;
    this.rlTitleLayout = rlTitleLayout;
    this.tvArabicaCoffee = tvArabicaCoffee;
    this.tvBreakfastTime = tvBreakfastTime;
    this.tvDistance = tvDistance;
    this.tvLocTitle = tvLocTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvNearByStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvNearByStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the inflated root rather than parent,
    // which is what bind must receive. The parent still supplies layout parameters, and addView
    // attaches the root afterwards; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.rv_near_by_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static RvNearByStoresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This order decides which id is reported when several views are missing: if
      // btn_select_store and iv_like are both absent, only btn_select_store appears in the
      // message.
      id = R.id.btn_select_store;
      Button btnSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectStore == null) {
        break missingId;
      }

      // The card is the root view itself, cast rather than looked up, because findChildViewById
      // searches only below rootView and would not match the root's own id. The cast throws
      // ClassCastException if rootView is not a MaterialCardView.
      MaterialCardView cvSavedStore = (MaterialCardView) rootView;

      id = R.id.iv_like;
      CheckBox ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_selected_check;
      ImageView ivSelectedCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedCheck == null) {
        break missingId;
      }

      id = R.id.iv_selected_check_place_holder;
      ImageView ivSelectedCheckPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedCheckPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_types;
      LinearLayout llTypes = ViewBindings.findChildViewById(rootView, id);
      if (llTypes == null) {
        break missingId;
      }

      id = R.id.rl_title_layout;
      RelativeLayout rlTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_arabica_coffee;
      TextView tvArabicaCoffee = ViewBindings.findChildViewById(rootView, id);
      if (tvArabicaCoffee == null) {
        break missingId;
      }

      id = R.id.tv_breakfast_time;
      TextView tvBreakfastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakfastTime == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_loc_title;
      TextView tvLocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded; the root is cast again to fill
      // rootView.
      return new RvNearByStoresBinding((MaterialCardView) rootView, btnSelectStore, cvSavedStore,
          ivLike, ivSelectedCheck, ivSelectedCheckPlaceHolder, llDistance, llTypes, rlTitleLayout,
          tvArabicaCoffee, tvBreakfastTime, tvDistance, tvLocTitle);
    }
    // Turns the numeric id into its resource name so the exception names the view, for example a
    // name ending in id/iv_like when only ivLike is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
