/*
 * Holds typed references to the views of catalogue_redemption_layout, whose root is a
 * ConstraintLayout holding an image, two LinearLayout rows and three TextViews. Both inflate paths
 * end in bind. bind resolves the six children by ID in the order shown and throws a
 * NullPointerException naming the first one missing, so a binding is only ever returned with every
 * field set.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

public final class CatalogueRedemptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llCatalogueRedemption1;

  @NonNull
  public final LinearLayout llCatalogueRedemption2;

  @NonNull
  public final TextView tvCatalogueRedemption;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStep;

  /**
   * Called only from bind after all six lookups have returned views.
   */
  private CatalogueRedemptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull LinearLayout llCatalogueRedemption1,
      @NonNull LinearLayout llCatalogueRedemption2, @NonNull TextView tvCatalogueRedemption,
      @NonNull TextView tvInfo, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llCatalogueRedemption1 = llCatalogueRedemption1;
    this.llCatalogueRedemption2 = llCatalogueRedemption2;
    this.tvCatalogueRedemption = tvCatalogueRedemption;
    this.tvInfo = tvInfo;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogueRedemptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogueRedemptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not the parent. Any parent
    // only lends layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.catalogue_redemption_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogueRedemptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID in id before its lookup means a break from this block carries the failing ID
    // out to the error path. With ll_catalogue_redemption_1 and tv_info both missing,
    // ll_catalogue_redemption_1 is named because it comes first.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_catalogue_redemption_1;
      LinearLayout llCatalogueRedemption1 = ViewBindings.findChildViewById(rootView, id);
      if (llCatalogueRedemption1 == null) {
        break missingId;
      }

      id = R.id.ll_catalogue_redemption_2;
      LinearLayout llCatalogueRedemption2 = ViewBindings.findChildViewById(rootView, id);
      if (llCatalogueRedemption2 == null) {
        break missingId;
      }

      id = R.id.tv_catalogue_redemption;
      TextView tvCatalogueRedemption = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueRedemption == null) {
        break missingId;
      }

      // tv_info and tv_step share their IDs with cash_redemption_layout. The search is confined to
      // this rootView, so the two layouts do not see each other's views.
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      return new CatalogueRedemptionLayoutBinding((ConstraintLayout) rootView, ivImg,
          llCatalogueRedemption1, llCatalogueRedemption2, tvCatalogueRedemption, tvInfo, tvStep);
    }
    // The resource name of the failing ID is looked up only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
