/*
 * Binds the views of the reward-history benefit card layout to typed fields. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind looks up five child views
 * by id and wraps them, with the card root, in an immutable holder. The lookups run in a fixed
 * order and stop at the first view that is absent, so a layout lacking any of the five views never
 * yields a binding.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cymero.my.R;

public final class RewardHistoryNoPointsStartOrderingComponentBinding implements ViewBinding {
    public final MaterialButton btnStartOrdering;

    public final View divider2;

    public final ImageView ivBenefit;

    public final TextView textView6;

    public final TextView tvBenefitInfo;

    /**
     * Outermost view of the layout. It is exposed only through getRoot so callers get it already
     * typed as a card.
     */
    private final MaterialCardView rootView;

    private RewardHistoryNoPointsStartOrderingComponentBinding(MaterialCardView rootView,
            MaterialButton btnStartOrdering, View divider2, ImageView ivBenefit, TextView textView6,
            TextView tvBenefitInfo) {
        this.rootView = rootView;
        this.btnStartOrdering = btnStartOrdering;
        this.divider2 = divider2;
        this.ivBenefit = ivBenefit;
        this.textView6 = textView6;
        this.tvBenefitInfo = tvBenefitInfo;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardHistoryNoPointsStartOrderingComponentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardHistoryNoPointsStartOrderingComponentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the return value equal to the layout's own root; with true,
        // LayoutInflater would return the parent instead. The parent is still used to build the
        // root's layout params.
        View root = inflater.inflate(R.layout.reward_history_no_points_start_ordering_component, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null for this call to succeed.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardHistoryNoPointsStartOrderingComponentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every break from this labelled block skips the return and falls through to the throw
        // below, with id left holding the id of the view that was not found.
        missingId: {
            id = R.id.btn_start_ordering;
            MaterialButton btnStartOrdering = ViewBindings.findChildViewById(rootView, id);
            if (btnStartOrdering == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.iv_benefit;
            ImageView ivBenefit = ViewBindings.findChildViewById(rootView, id);
            if (ivBenefit == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tv_benefit_info;
            TextView tvBenefitInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefitInfo == null) {
                break missingId;
            }

            // The root is cast unconditionally, so bind only works on a view whose class is
            // MaterialCardView; anything else throws ClassCastException.
            return new RewardHistoryNoPointsStartOrderingComponentBinding((MaterialCardView) rootView,
                    btnStartOrdering, divider2, ivBenefit, textView6, tvBenefitInfo);
        }
        // getResourceName yields the full "package:type/entry" form of the id, which makes the
        // message identify the missing view exactly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
