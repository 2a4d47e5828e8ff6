/*
 * Holds direct references to the three child views of the saved card list item, found once by id
 * so callers don't repeat lookups. inflate turns the layout into views, optionally adds the root
 * to a parent, and passes it to bind. bind checks each required child in turn and throws if one is
 * absent. The class has no dirty flags or variables; it only holds views.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

public final class SavedCardListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final RadioButton radioCreditCard;

    @NonNull
    public final TextView tvDefault;

    private SavedCardListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
            @NonNull RadioButton radioCreditCard, @NonNull TextView tvDefault) {
        this.rootView = rootView;
        this.delete = delete;
        this.radioCreditCard = radioCreditCard;
        this.tvDefault = tvDefault;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SavedCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the view gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SavedCardListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and added afterwards, so bind receives the
        // inflated root rather than the parent; when attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.saved_card_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SavedCardListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before testing, so a break leaves id on the first
        // missing view; for example, if delete is found but radio_credit_card is not, id is
        // R.id.radio_credit_card.
        missingId: {
            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.radio_credit_card;
            RadioButton radioCreditCard = ViewBindings.findChildViewById(rootView, id);
            if (radioCreditCard == null) {
                break missingId;
            }

            id = R.id.tv_default;
            TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new SavedCardListItemBinding((ConstraintLayout) rootView, delete,
                    radioCreditCard, tvDefault);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
