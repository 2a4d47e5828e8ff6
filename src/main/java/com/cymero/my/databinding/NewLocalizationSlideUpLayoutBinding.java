/*
 * Holds typed references to the views of a slide-up layout under a ConstraintLayout root: a radio
 * group with three radio buttons, a divider, a close image, a title text and a ViewPager2. The
 * inflate overloads create the layout and pass its root to bind. bind resolves every child by id
 * and is the only path to the private constructor, so each public field is non-null once a binding
 * exists. A layout lacking any of these ids fails in bind with a NullPointerException that names
 * the id, instead of producing a binding with empty fields.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cymero.my.R;

public final class NewLocalizationSlideUpLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton deliveryRadioButton;

  @NonNull
  public final RadioButton dineInStore;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton selfCollectStore;

  @NonNull
  public final RadioGroup toggle;

  @NonNull
  public final TextView tvLetsStartOrdering;

  @NonNull
  public final ViewPager2 viewPager;

  private NewLocalizationSlideUpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton deliveryRadioButton, @NonNull RadioButton dineInStore,
      @NonNull View divider3, @NonNull ImageView ivClose, @NonNull RadioButton selfCollectStore,
      @NonNull RadioGroup toggle, @NonNull TextView tvLetsStartOrdering,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.deliveryRadioButton = deliveryRadioButton;
    this.dineInStore = dineInStore;
    this.divider3 = divider3;
    this.ivClose = ivClose;
    this.selfCollectStore = selfCollectStore;
    this.toggle = toggle;
    this.tvLetsStartOrdering = tvLetsStartOrdering;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLocalizationSlideUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLocalizationSlideUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so inflate uses parent only for layout
    // params; the view is added below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_localization_slide_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLocalizationSlideUpLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, while id
    // still holds the id that was just tried.
    missingId: {
      // Lookups run in this order, so if both delivery_radio_button and view_pager are absent,
      // only delivery_radio_button is reported.
      id = R.id.delivery_radio_button;
      RadioButton deliveryRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRadioButton == null) {
        break missingId;
      }

      id = R.id.dine_in_store;
      RadioButton dineInStore = ViewBindings.findChildViewById(rootView, id);
      if (dineInStore == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.self_collect_store;
      RadioButton selfCollectStore = ViewBindings.findChildViewById(rootView, id);
      if (selfCollectStore == null) {
        break missingId;
      }

      id = R.id.toggle;
      RadioGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tv_lets_start_ordering;
      TextView tvLetsStartOrdering = ViewBindings.findChildViewById(rootView, id);
      if (tvLetsStartOrdering == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new NewLocalizationSlideUpLayoutBinding((ConstraintLayout) rootView,
          deliveryRadioButton, dineInStore, divider3, ivClose, selfCollectStore, toggle,
          tvLetsStartOrdering, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, so the message carries a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
