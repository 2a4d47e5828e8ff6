/*
 * Holds direct references to the views of the store detail layout, with no observable data and no
 * rebind cycle. Callers either inflate the layout or pass an already inflated root to bind. bind
 * looks up each required view by id in a fixed order and returns a populated instance through the
 * private constructor. The first missing id stops the search and raises a NullPointerException
 * naming that resource. A layout that lacks a view therefore fails at binding time, not on later
 * use of a field.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cymero.my.R;
import com.nex3z.flowlayout.FlowLayout;

public final class FragmentStoreDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSelectStore;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * A nested binding for the included header layout, not a raw view. bind builds it from the view
   * found under R.id.header.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final CheckBox ivLike;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final FlowLayout llTag;

  @NonNull
  public final LinearLayout llTypeTag;

  @NonNull
  public final RecyclerView rvOperationalHours;

  @NonNull
  public final TextView tvArabicaCoffee;

  @NonNull
  public final TextView tvBreakfastTime;

  @NonNull
  public final TextView tvCallNo;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocTitle;

  @NonNull
  public final TextView tvOperationalHoursLbl;

  @NonNull
  public final TextView tvStoreAddress;

  private FragmentStoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSelectStore, @NonNull View divider1, @NonNull View divider2,
      @NonNull ActivityBackBaseBinding header, @NonNull CheckBox ivLike,
      @NonNull LinearLayout llDistance, @NonNull FlowLayout llTag, @NonNull LinearLayout llTypeTag,
      @NonNull RecyclerView rvOperationalHours, @NonNull TextView tvArabicaCoffee,
      @NonNull TextView tvBreakfastTime, @NonNull TextView tvCallNo, @NonNull TextView tvDirection,
      @NonNull TextView tvDistance, @NonNull TextView tvLocTitle,
      @NonNull TextView tvOperationalHoursLbl, @NonNull TextView tvStoreAddress) {
    this.rootView = rootView;
    this.btnSelectStore = btnSelectStore;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.header = header;
    this.ivLike = ivLike;
    this.llDistance = llDistance;
    this.llTag = llTag;
    this.llTypeTag = llTypeTag;
    this.rvOperationalHours = rvOperationalHours;
    this.tvArabicaCoffee = tvArabicaCoffee;
    this.tvBreakfastTime = tvBreakfastTime;
    this.tvCallNo = tvCallNo;
    this.tvDirection = tvDirection;
    this.tvDistance = tvDistance;
    this.tvLocTitle = tvLocTitle;
    this.tvOperationalHoursLbl = tvOperationalHoursLbl;
    this.tvStoreAddress = tvStoreAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the inflated root, not the parent, is returned. The
    // parent still supplies layout parameters, and attachToParent is applied by hand below.
    View root = inflater.inflate(R.layout.fragment_store_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block. Any lookup that returns null jumps past the return to the error path, with
    // that view's id left in id.
    missingId: {
      id = R.id.btn_select_store;
      MaterialButton btnSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectStore == null) {
        break missingId;
      }

      id = R.id.divider_1;
      // Lookups run in this order. When several views are missing, only the first in this order is
      // reported.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the remaining lookups. If that nested
      // bind throws, the exception propagates from here.
      ActivityBackBaseBinding bindingHeader = ActivityBackBaseBinding.bind(header);

      id = R.id.iv_like;
      CheckBox ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      FlowLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_type_tag;
      LinearLayout llTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTag == null) {
        break missingId;
      }

      id = R.id.rv_operational_hours;
      RecyclerView rvOperationalHours = ViewBindings.findChildViewById(rootView, id);
      if (rvOperationalHours == null) {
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

      id = R.id.tv_call_no;
      TextView tvCallNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNo == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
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

      id = R.id.tv_operational_hours_lbl;
      TextView tvOperationalHoursLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationalHoursLbl == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentStoreDetailBinding((ConstraintLayout) rootView, btnSelectStore, divider1,
          divider2, bindingHeader, ivLike, llDistance, llTag, llTypeTag, rvOperationalHours,
          tvArabicaCoffee, tvBreakfastTime, tvCallNo, tvDirection, tvDistance, tvLocTitle,
          tvOperationalHoursLbl, tvStoreAddress);
    }
    // Turns the numeric id into its full resource name, of the form package:id/tv_call_no, so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
