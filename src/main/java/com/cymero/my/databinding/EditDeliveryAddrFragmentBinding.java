/*
 * Holds typed references to every view of the edit_delivery_addr_fragment layout so callers need
 * not look them up again. An instance comes either from inflate, which builds the layout and then
 * hands its root to bind, or from bind called on a view tree that already exists. bind resolves
 * each child id in a fixed sequence and fails on the first absent view with a NullPointerException
 * naming that id. Only after every lookup succeeds does it call the private constructor, so every
 * field of a returned instance is non-null. The header view is wrapped in its own
 * ActivityBackBaseBinding rather than kept as a plain view.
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

public final class EditDeliveryAddrFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object that bind stores in
   * rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addrFloorUnit;

  @NonNull
  public final TextInputEditText addrName;

  @NonNull
  public final TextInputEditText addrNoteToDriver;

  @NonNull
  public final MaterialButton btnRemove;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clLocationInfo;

  @NonNull
  public final TextInputLayout editTextAddrFloorUnit;

  @NonNull
  public final TextInputLayout editTextAddrName;

  @NonNull
  public final TextInputLayout editTextNoteToDriver;

  /**
   * Binding built by ActivityBackBaseBinding.bind on the view found under R.id.header, so the
   * header's children are reached through it.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final ImageView ivLocationPin;

  /**
   * The root view itself, cast in bind rather than found by id.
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

  private EditDeliveryAddrFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addrFloorUnit, @NonNull TextInputEditText addrName,
      @NonNull TextInputEditText addrNoteToDriver, @NonNull MaterialButton btnRemove,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout clLocationInfo,
      @NonNull TextInputLayout editTextAddrFloorUnit, @NonNull TextInputLayout editTextAddrName,
      @NonNull TextInputLayout editTextNoteToDriver, @NonNull ActivityBackBaseBinding header,
      @NonNull ImageView ivLocationPin, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvLocTitle,
      @NonNull TextView tvLocationDetailsLbl, @NonNull TextView tvOtherRemarksLbl) {
    this.rootView = rootView;
    this.addrFloorUnit = addrFloorUnit;
    this.addrName = addrName;
    this.addrNoteToDriver = addrNoteToDriver;
    this.btnRemove = btnRemove;
    this.btnSave = btnSave;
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

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and comes back
   * detached.
   */
  @NonNull
  public static EditDeliveryAddrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the view is added with
   * parent.addView and a null parent throws NullPointerException.
   */
  @NonNull
  public static EditDeliveryAddrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent instead of the inflated root,
    // so false is passed here and attaching is done by hand below. The parent is still passed so
    // that the root receives layout parameters from it.
    View root = inflater.inflate(R.layout.edit_delivery_addr_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required child id is absent under rootView, and
   * ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static EditDeliveryAddrFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id still holding the lookup that failed, so the code
    // after the block runs only on failure; success returns from inside.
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

      id = R.id.btn_remove;
      MaterialButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is bound as a whole, and the resulting binding, not the raw view, is what
      // the constructor receives.
      ActivityBackBaseBinding binding_header = ActivityBackBaseBinding.bind(header);

      id = R.id.iv_location_pin;
      ImageView ivLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPin == null) {
        break missingId;
      }

      // Needs no null check, since it is the root itself, but requires rootView to be a
      // ConstraintLayout.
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

      // Reached only when all fifteen lookups found a view; the arguments must stay in the
      // constructor's parameter order.
      return new EditDeliveryAddrFragmentBinding((ConstraintLayout) rootView, addrFloorUnit,
          addrName, addrNoteToDriver, btnRemove, btnSave, clLocationInfo, editTextAddrFloorUnit,
          editTextAddrName, editTextNoteToDriver, binding_header, ivLocationPin, rootLayout,
          tvAddress, tvLocTitle, tvLocationDetailsLbl, tvOtherRemarksLbl);
    }
    // Example: if R.id.btn_save is absent, the first four lookups succeed, id is left at
    // R.id.btn_save, and the message ends with that id's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
