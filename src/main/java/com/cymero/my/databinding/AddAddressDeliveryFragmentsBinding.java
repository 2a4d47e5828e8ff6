/*
 * Holds typed references to the views of the add-address delivery layout, found by id without data
 * binding. inflate builds the view tree and passes its root to bind. bind looks up each required
 * view in a fixed order and wraps the included header in its own binding. If any lookup returns
 * null, bind throws with that view's resource name instead of constructing the binding. The
 * private constructor only assigns fields, so every view a returned binding looks up by id is
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymero.my.R;

public final class AddAddressDeliveryFragmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addrFloorUnit;

  @NonNull
  public final TextInputEditText addrName;

  @NonNull
  public final TextInputEditText addrNoteToDriver;

  @NonNull
  public final MaterialButton btnContinueWithoutSaving;

  @NonNull
  public final MaterialButton btnSaveNContinue;

  @NonNull
  public final ConstraintLayout clLocationInfo;

  @NonNull
  public final TextInputLayout editTextAddrFloorUnit;

  @NonNull
  public final TextInputLayout editTextAddrName;

  @NonNull
  public final TextInputLayout editTextNoteToDriver;

  /**
   * A nested binding for the included header layout, not a view.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final ImageView ivLocationPin;

  /**
   * Refers to the same object as rootView; no id lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocTitle;

  @NonNull
  public final TextView tvLocationDetailsLbl;

  @NonNull
  public final TextView tvOtherRemarksLbl;

  /**
   * Private, so instances come only from bind after each looked-up view has passed its null check.
   */
  private AddAddressDeliveryFragmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addrFloorUnit, @NonNull TextInputEditText addrName,
      @NonNull TextInputEditText addrNoteToDriver, @NonNull MaterialButton btnContinueWithoutSaving,
      @NonNull MaterialButton btnSaveNContinue, @NonNull ConstraintLayout clLocationInfo,
      @NonNull TextInputLayout editTextAddrFloorUnit, @NonNull TextInputLayout editTextAddrName,
      @NonNull TextInputLayout editTextNoteToDriver, @NonNull ActivityBackBaseBinding header,
      @NonNull ImageView ivLocationPin, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvLocTitle,
      @NonNull TextView tvLocationDetailsLbl, @NonNull TextView tvOtherRemarksLbl) {
    this.rootView = rootView;
    this.addrFloorUnit = addrFloorUnit;
    this.addrName = addrName;
    this.addrNoteToDriver = addrNoteToDriver;
    this.btnContinueWithoutSaving = btnContinueWithoutSaving;
    this.btnSaveNContinue = btnSaveNContinue;
    this.clLocationInfo = clLocationInfo;
    this.editTextAddrFloorUnit = editTextAddrFloorUnit;
    this.editTextAddrName = editTextAddrName;
    this.editTextNoteToDriver = editTextNoteToDriver;
    this.header = header;
    this.ivLocationPin = ivLocationPin;
    this.rootLayout = rootLayout;
    this.tvAddress = tvAddress;
    this.tvLocTitle = tvLocTitle;
    this.tvLocationDetailsLbl = tvLocationDetailsLbl;
    this.tvOtherRemarksLbl = tvOtherRemarksLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAddressDeliveryFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root that need a parent to resolve
    // their layout params are dropped by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressDeliveryFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the layout's own root is returned rather
    // than the parent, then adds it by hand. The parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.add_address_delivery_fragments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAddressDeliveryFragmentsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Each step stores the id before its lookup, so when the block is left early, id names the
    // view that was missing. For example, a layout without tv_address leaves with id set to
    // R.id.tv_address, and the exception message names that entry.
    missingId: {
      id = R.id.addr_floor_unit;
      TextInputEditText addrFloorUnit = ViewBindings.findChildViewById(rootView, id);
      if (addrFloorUnit == null) {
        break missingId;
      }

      id = R.id.addr_name;
      TextInputEditText addrName = ViewBindings.findChildViewById(rootView, id);
      if (addrName == null) {
        break missingId;
      }

      id = R.id.addr_note_to_driver;
      TextInputEditText addrNoteToDriver = ViewBindings.findChildViewById(rootView, id);
      if (addrNoteToDriver == null) {
        break missingId;
      }

      id = R.id.btn_continue_without_saving;
      MaterialButton btnContinueWithoutSaving = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithoutSaving == null) {
        break missingId;
      }

      id = R.id.btn_save_n_continue;
      MaterialButton btnSaveNContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveNContinue == null) {
        break missingId;
      }

      id = R.id.cl_location_info;
      ConstraintLayout clLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLocationInfo == null) {
        break missingId;
      }

      id = R.id.editTextAddrFloorUnit;
      TextInputLayout editTextAddrFloorUnit = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddrFloorUnit == null) {
        break missingId;
      }

      id = R.id.editTextAddrName;
      TextInputLayout editTextAddrName = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddrName == null) {
        break missingId;
      }

      id = R.id.editTextNoteToDriver;
      TextInputLayout editTextNoteToDriver = ViewBindings.findChildViewById(rootView, id);
      if (editTextNoteToDriver == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because the header is an included layout; its own binding is
      // built from it next.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing header is reported by its id here instead of
      // failing inside the nested bind.
      ActivityBackBaseBinding headerBinding = ActivityBackBaseBinding.bind(header);

      id = R.id.iv_location_pin;
      ImageView ivLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout rather than looked up. If the root is some other
      // type, ClassCastException is thrown instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_loc_title;
      TextView tvLocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_details_lbl;
      TextView tvLocationDetailsLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDetailsLbl == null) {
        break missingId;
      }

      id = R.id.tv_other_remarks_lbl;
      TextView tvOtherRemarksLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRemarksLbl == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new AddAddressDeliveryFragmentsBinding((ConstraintLayout) rootView, addrFloorUnit,
          addrName, addrNoteToDriver, btnContinueWithoutSaving, btnSaveNContinue, clLocationInfo,
          editTextAddrFloorUnit, editTextAddrName, editTextNoteToDriver, headerBinding,
          ivLocationPin, rootLayout, tvAddress, tvLocTitle, tvLocationDetailsLbl,
          tvOtherRemarksLbl);
    }
    // Converts the numeric id into its resource name, in the package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
