/*
 * Plain view binding for the guest rewards layout that keeps the root ConstraintLayout plus typed
 * references to the FAQ text, header image, log-in button and terms text. inflate builds the
 * layout and hands it to bind. bind looks up each required child by ID and throws if any is
 * missing, so a returned instance has every field set. There is no data-binding cycle; the private
 * constructor sets the fields once.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

public final class MyRewardsGuestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView faq;

  /**
   * Refers to the same view as rootView, since bind uses the root itself as this layout.
   */
  @NonNull
  public final ConstraintLayout guestRewardLayout;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final AppCompatButton logInNow;

  @NonNull
  public final AppCompatTextView termCond;

  private MyRewardsGuestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView faq, @NonNull ConstraintLayout guestRewardLayout,
      @NonNull AppCompatImageView header, @NonNull AppCompatButton logInNow,
      @NonNull AppCompatTextView termCond) {
    this.rootView = rootView;
    this.faq = faq;
    this.guestRewardLayout = guestRewardLayout;
    this.header = header;
    this.logInNow = logInNow;
    this.termCond = termCond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRewardsGuestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRewardsGuestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the view by hand;
    // this way the inflated layout, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.my_rewards_guest_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRewardsGuestLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking the result, so a break leaves id naming the
    // first view that was not found.
    missingId: {
      id = R.id.faq;
      AppCompatTextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      // The root needs no lookup because it is the guest reward layout itself.
      ConstraintLayout guestRewardLayout = (ConstraintLayout) rootView;

      id = R.id.header;
      AppCompatImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.log_in_now;
      AppCompatButton logInNow = ViewBindings.findChildViewById(rootView, id);
      if (logInNow == null) {
        break missingId;
      }

      id = R.id.term_cond;
      AppCompatTextView termCond = ViewBindings.findChildViewById(rootView, id);
      if (termCond == null) {
        break missingId;
      }

      return new MyRewardsGuestLayoutBinding((ConstraintLayout) rootView, faq, guestRewardLayout,
          header, logInNow, termCond);
    }
    // getResourceName turns the ID into its full resource name for the message; if header is
    // missing, for example, the exception names the header ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
