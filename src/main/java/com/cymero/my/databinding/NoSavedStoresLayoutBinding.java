/*
 * Binds the no_saved_stores layout, holding references to its LinearLayout root, a primary button,
 * an image and three text views, one of them the sign-up text. Instances come only from bind,
 * which the inflate overloads call after inflating, so a binding exists only when all five child
 * ids were found under the root. The fields are final and set once in the private constructor, so
 * they keep pointing at the same views.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

public final class NoSavedStoresLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final ImageView ivNoSavedStores;

  @NonNull
  public final TextView tvNoSavedStoresDescription;

  @NonNull
  public final TextView tvNoSavedStoresTitle;

  @NonNull
  public final TextView tvSignUpNow;

  private NoSavedStoresLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrimary,
      @NonNull ImageView ivNoSavedStores, @NonNull TextView tvNoSavedStoresDescription,
      @NonNull TextView tvNoSavedStoresTitle, @NonNull TextView tvSignUpNow) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.ivNoSavedStores = ivNoSavedStores;
    this.tvNoSavedStoresDescription = tvNoSavedStoresDescription;
    this.tvNoSavedStoresTitle = tvNoSavedStoresTitle;
    this.tvSignUpNow = tvSignUpNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSavedStoresLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSavedStoresLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterwards gives the view parent's layout params
    // while leaving attachment under this method's control.
    View root = inflater.inflate(R.layout.no_saved_stores_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSavedStoresLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming exactly the view that
    // was not found.
    missingId: {
      id = R.id.btn_primary;
      Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.iv_no_saved_stores;
      ImageView ivNoSavedStores = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSavedStores == null) {
        break missingId;
      }

      id = R.id.tv_no_saved_stores_description;
      TextView tvNoSavedStoresDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSavedStoresDescription == null) {
        break missingId;
      }

      id = R.id.tv_no_saved_stores_title;
      TextView tvNoSavedStoresTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSavedStoresTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_now;
      TextView tvSignUpNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpNow == null) {
        break missingId;
      }

      // Reaching this point means all five lookups succeeded; a root that is not a LinearLayout
      // still fails the cast with ClassCastException.
      return new NoSavedStoresLayoutBinding((LinearLayout) rootView, btnPrimary, ivNoSavedStores,
          tvNoSavedStoresDescription, tvNoSavedStoresTitle, tvSignUpNow);
    }
    // If, for example, tv_sign_up_now is the only absent view, all four earlier lookups pass and
    // the message names tv_sign_up_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
