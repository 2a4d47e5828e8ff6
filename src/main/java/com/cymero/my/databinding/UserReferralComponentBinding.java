/*
 * Finds the views of the user_referral_component layout by id and holds them in final fields. bind
 * searches for each required child in a fixed order, wrapping the three step views in their own
 * bindings as it goes. It throws NullPointerException naming the first id it cannot find. inflate
 * never lets the inflater attach the view: it inflates detached, then adds the root to the parent
 * itself when asked. bind therefore always receives the inflated root.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

public final class UserReferralComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flow4;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final TextView lblHowItWorks;

  @NonNull
  public final TextView lblShareMyCode;

  /**
   * step1 and step3 share the left-image binding type, while step2 uses the right-image type.
   */
  @NonNull
  public final ReferralHowItWorkLeftImgComponentBinding step1;

  @NonNull
  public final ReferralHowItWorkRightImgComponentBinding step2;

  @NonNull
  public final ReferralHowItWorkLeftImgComponentBinding step3;

  @NonNull
  public final TextView tvReferral;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private UserReferralComponentBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow4,
      @NonNull ImageButton ibShare, @NonNull TextView lblHowItWorks,
      @NonNull TextView lblShareMyCode, @NonNull ReferralHowItWorkLeftImgComponentBinding step1,
      @NonNull ReferralHowItWorkRightImgComponentBinding step2,
      @NonNull ReferralHowItWorkLeftImgComponentBinding step3, @NonNull TextView tvReferral) {
    this.rootView = rootView;
    this.flow4 = flow4;
    this.ibShare = ibShare;
    this.lblHowItWorks = lblHowItWorks;
    this.lblShareMyCode = lblShareMyCode;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.tvReferral = tvReferral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReferralComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReferralComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root passed to bind is always the inflated view; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.user_referral_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReferralComponentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Any break leaves this labelled block and skips construction, falling through to the error
    // path with id still holding the id that failed.
    missingId: {
      id = R.id.flow4;
      Flow flow4 = ViewBindings.findChildViewById(rootView, id);
      if (flow4 == null) {
        break missingId;
      }

      id = R.id.ib_share;
      ImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.lbl_how_it_works;
      TextView lblHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (lblHowItWorks == null) {
        break missingId;
      }

      id = R.id.lbl_share_my_code;
      TextView lblShareMyCode = ViewBindings.findChildViewById(rootView, id);
      if (lblShareMyCode == null) {
        break missingId;
      }

      id = R.id.step1;
      View step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }
      // The child is bound before the next lookup, so an error inside that child's own bind is
      // thrown from there, not from the code below.
      ReferralHowItWorkLeftImgComponentBinding bindingStep1 = ReferralHowItWorkLeftImgComponentBinding.bind(step1);

      id = R.id.step2;
      View step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }
      ReferralHowItWorkRightImgComponentBinding bindingStep2 = ReferralHowItWorkRightImgComponentBinding.bind(step2);

      id = R.id.step3;
      View step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }
      ReferralHowItWorkLeftImgComponentBinding bindingStep3 = ReferralHowItWorkLeftImgComponentBinding.bind(step3);

      id = R.id.tv_referral;
      TextView tvReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvReferral == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and any other view type raises
      // ClassCastException.
      return new UserReferralComponentBinding((ConstraintLayout) rootView, flow4, ibShare,
          lblHowItWorks, lblShareMyCode, bindingStep1, bindingStep2, bindingStep3, tvReferral);
    }
    // getResourceName returns a package:type/entry name, so a missing tv_referral produces a
    // message ending in id/tv_referral.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
