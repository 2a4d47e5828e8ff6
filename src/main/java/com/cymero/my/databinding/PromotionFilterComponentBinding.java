/*
 * Holds typed references to the promotion_filter_component layout: the ConstraintLayout root, a
 * constraint Flow helper and four TextViews. inflate creates the tree without attaching it and
 * then calls bind. bind resolves the Flow and the four TextViews by id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

public final class PromotionFilterComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDineIn;

  @NonNull
  public final TextView tvSelfCollect;

  private PromotionFilterComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Flow flow, @NonNull TextView tvAll,
      @NonNull TextView tvDelivery, @NonNull TextView tvDineIn, @NonNull TextView tvSelfCollect) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.flow = flow;
    this.tvAll = tvAll;
    this.tvDelivery = tvDelivery;
    this.tvDineIn = tvDineIn;
    this.tvSelfCollect = tvSelfCollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionFilterComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflated root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionFilterComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView after inflation, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.promotion_filter_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionFilterComponentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the labeled block can name the missing one.
    // For example, if tv_dine_in is absent, flow, tv_all and tv_delivery are found and the error
    // names tv_dine_in.
    int id;
    missingId: {
      // constraintLayout is the root itself, not a child found by id, so it is the same object
      // getRoot returns. The cast throws ClassCastException before any lookup when the root is
      // another type.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_dine_in;
      TextView tvDineIn = ViewBindings.findChildViewById(rootView, id);
      if (tvDineIn == null) {
        break missingId;
      }

      id = R.id.tv_self_collect;
      TextView tvSelfCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfCollect == null) {
        break missingId;
      }

      // Reached only when all five lookups have returned non-null views.
      return new PromotionFilterComponentBinding((ConstraintLayout) rootView, constraintLayout, flow,
          tvAll, tvDelivery, tvDineIn, tvSelfCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
