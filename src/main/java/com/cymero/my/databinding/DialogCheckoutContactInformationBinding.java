/*
 * Inflates the dialog_checkout_contact_information layout and exposes its views as typed, non-null
 * final fields, so callers get them without casts or lookups of their own. Both inflate overloads
 * end in bind. bind looks up every required ID under the root in a fixed order, then either builds
 * the instance or throws an exception naming the first ID it could not find. The root must be a
 * LinearLayout because bind casts it to one. Once built, an instance never changes: its only state
 * is the set of view references captured in that single pass.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class DialogCheckoutContactInformationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the narrower LinearLayout type
   * instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final CheckBox cbContactLessDelivery;

  @NonNull
  public final ConstraintLayout clForm;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etLastname;

  @NonNull
  public final TextInputEditText etMobileNo;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNameContainer;

  /**
   * Each TextInputLayout is looked up by its own ID, separately from the edit-text fields above,
   * so a layout lacking either one makes bind fail.
   */
  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilLastname;

  @NonNull
  public final TextInputLayout tilMobileNo;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvContactInfo;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * argument has been found non-null.
   */
  private DialogCheckoutContactInformationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull CheckBox cbContactLessDelivery,
      @NonNull ConstraintLayout clForm, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etLastname, @NonNull TextInputEditText etMobileNo,
      @NonNull TextInputEditText etName, @NonNull ImageView ivClose,
      @NonNull LinearLayout llNameContainer, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilLastname, @NonNull TextInputLayout tilMobileNo,
      @NonNull TextInputLayout tilName, @NonNull TextView tvContactInfo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbContactLessDelivery = cbContactLessDelivery;
    this.clForm = clForm;
    this.etEmail = etEmail;
    this.etLastname = etLastname;
    this.etMobileNo = etMobileNo;
    this.etName = etName;
    this.ivClose = ivClose;
    this.llNameContainer = llNameContainer;
    this.tilEmail = tilEmail;
    this.tilLastname = tilLastname;
    this.tilMobileNo = tilMobileNo;
    this.tilName = tilName;
    this.tvContactInfo = tvContactInfo;
  }

  /**
   * Returns the same object on every call, because nothing reassigns the field after construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static DialogCheckoutContactInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, even when attachToParent is true, so that the root
   * view itself reaches bind; LayoutInflater would return the parent on attach. The parent still
   * supplies layout params. When attachToParent is true, parent must be non-null, or the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static DialogCheckoutContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_checkout_contact_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate. Each lookup assigns id before
   * searching, so when a check fails, id holds exactly the ID that was missing.
   */
  @NonNull
  public static DialogCheckoutContactInformationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // The labeled block gives every failed lookup a single exit: break skips the constructor call
    // and lands on the error code after the block.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_contact_less_delivery;
      CheckBox cbContactLessDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cbContactLessDelivery == null) {
        break missingId;
      }

      id = R.id.cl_form;
      ConstraintLayout clForm = ViewBindings.findChildViewById(rootView, id);
      if (clForm == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_lastname;
      TextInputEditText etLastname = ViewBindings.findChildViewById(rootView, id);
      if (etLastname == null) {
        break missingId;
      }

      id = R.id.et_mobile_no;
      TextInputEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_name_container;
      LinearLayout llNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNameContainer == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_lastname;
      TextInputLayout tilLastname = ViewBindings.findChildViewById(rootView, id);
      if (tilLastname == null) {
        break missingId;
      }

      id = R.id.til_mobile_no;
      TextInputLayout tilMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNo == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tv_contact_info;
      TextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child ID was found.
      return new DialogCheckoutContactInformationBinding((LinearLayout) rootView, btnConfirm,
          cbContactLessDelivery, clForm, etEmail, etLastname, etMobileNo, etName, ivClose,
          llNameContainer, tilEmail, tilLastname, tilMobileNo, tilName, tvContactInfo);
    }
    // Example: if cl_form is found but et_email is absent, id is R.id.et_email here.
    // getResourceName then yields a name ending in id/et_email, and the IDs after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as NullPointerException, so code catching a layout mismatch
    // from bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
