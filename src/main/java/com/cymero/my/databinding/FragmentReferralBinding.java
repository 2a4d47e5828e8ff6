/*
 * Holds typed references to the views of the referral layout, whose root is a ScrollView,
 * including two included sections wrapped in their own bindings. Callers either inflate the
 * layout, which ends in bind, or call bind on a view they already have. bind looks up each child
 * by id in a fixed order and stops at the first one it cannot find. A layout missing any of the
 * five ids therefore fails with an exception instead of yielding null fields.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

public final class FragmentReferralBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GuestReferralComponentBinding guestReferralComponent;

  @NonNull
  public final ImageView ivReferralMain;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTermsNCondition;

  @NonNull
  public final UserReferralComponentBinding userReferralComponent;

  private FragmentReferralBinding(@NonNull ScrollView rootView,
      @NonNull GuestReferralComponentBinding guestReferralComponent,
      @NonNull ImageView ivReferralMain, @NonNull LinearLayout llContent,
      @NonNull TextView tvTermsNCondition,
      @NonNull UserReferralComponentBinding userReferralComponent) {
    this.rootView = rootView;
    this.guestReferralComponent = guestReferralComponent;
    this.ivReferralMain = ivReferralMain;
    this.llContent = llContent;
    this.tvTermsNCondition = tvTermsNCondition;
    this.userReferralComponent = userReferralComponent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; attaching is done by
    // hand below, and with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break out of this block skips the return and lands on the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.guest_referral_component;
      View guestReferralComponent = ViewBindings.findChildViewById(rootView, id);
      if (guestReferralComponent == null) {
        break missingId;
      }
      // The included section is wrapped by its own binding, which runs its own lookups and may
      // throw for its own missing children.
      GuestReferralComponentBinding binding_guestReferralComponent = GuestReferralComponentBinding.bind(guestReferralComponent);

      id = R.id.iv_referral_main;
      ImageView ivReferralMain = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralMain == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_terms_n_condition;
      TextView tvTermsNCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsNCondition == null) {
        break missingId;
      }

      id = R.id.user_referral_component;
      View userReferralComponent = ViewBindings.findChildViewById(rootView, id);
      if (userReferralComponent == null) {
        break missingId;
      }
      UserReferralComponentBinding binding_userReferralComponent = UserReferralComponentBinding.bind(userReferralComponent);

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentReferralBinding((ScrollView) rootView, binding_guestReferralComponent,
          ivReferralMain, llContent, tvTermsNCondition, binding_userReferralComponent);
    }
    // Turns the numeric id into its full resource name, so a missing tv_terms_n_condition is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
