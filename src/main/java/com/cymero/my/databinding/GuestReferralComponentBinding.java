/*
 * Wraps the guest referral layout, whose root must be a ConstraintLayout holding a login button
 * and a text view. inflate creates the views and then delegates to bind. bind looks up both
 * children by id and either builds the binding or throws with the resource name of the first id it
 * cannot find.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cymero.my.R;

public final class GuestReferralComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLoginNow;

  @NonNull
  public final TextView textView3;

  private GuestReferralComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLoginNow, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnLoginNow = btnLoginNow;
    this.textView3 = textView3;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestReferralComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestReferralComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guest_referral_component, parent, false);
    // Inflating with false above keeps root as the layout's own root; if attachToParent is true,
    // parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestReferralComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which the code after the block turns into a resource name.
    missingId: {
      id = R.id.btn_login_now;
      MaterialButton btnLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginNow == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new GuestReferralComponentBinding((ConstraintLayout) rootView, btnLoginNow,
          textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
