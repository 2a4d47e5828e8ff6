/*
 * Wraps the deals_info_bottom_sheet layout in a plain view binding holding its root RelativeLayout
 * and nine child views. The two inflate methods both funnel into bind. bind looks up the children
 * one at a time and either builds the binding with all of them or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

/**
 * <p>A view binding class for the layout <code>R.layout.deals_info_bottom_sheet</code></p>
 */
public final class DealsInfoBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton goIt;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout ivClose;

  @NonNull
  public final LinearLayout ivClose1;

  /**
   * rlMain and rlMain1 are found by their own ids among the root's children, so they are separate
   * views from the root itself.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMain1;

  @NonNull
  public final AppCompatTextView txtOne;

  @NonNull
  public final AppCompatTextView txtThree;

  @NonNull
  public final AppCompatTextView txtTwo;

  private DealsInfoBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton goIt, @NonNull ImageView imgClose, @NonNull LinearLayout ivClose,
      @NonNull LinearLayout ivClose1, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlMain1, @NonNull AppCompatTextView txtOne,
      @NonNull AppCompatTextView txtThree, @NonNull AppCompatTextView txtTwo) {
    this.rootView = rootView;
    this.goIt = goIt;
    this.imgClose = imgClose;
    this.ivClose = ivClose;
    this.ivClose1 = ivClose1;
    this.rlMain = rlMain;
    this.rlMain1 = rlMain1;
    this.txtOne = txtOne;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the view is added explicitly below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.deals_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealsInfoBottomSheetBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on failure it names the view that broke out of the
    // block.
    int id;
    // Lookups run in a fixed order, go_it first and txt_two last; if both img_close and txt_one
    // are absent, the error names img_close because it is checked first.
    missingId: {
      id = R.id.go_it;
      // ViewBindings.findChildViewById searches the root's children and returns null when the id
      // is absent, and a null triggers the break.
      AppCompatButton goIt = ViewBindings.findChildViewById(rootView, id);
      if (goIt == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      LinearLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      LinearLayout ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_main1;
      RelativeLayout rlMain1 = ViewBindings.findChildViewById(rootView, id);
      if (rlMain1 == null) {
        break missingId;
      }

      id = R.id.txt_one;
      AppCompatTextView txtOne = ViewBindings.findChildViewById(rootView, id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.txt_three;
      AppCompatTextView txtThree = ViewBindings.findChildViewById(rootView, id);
      if (txtThree == null) {
        break missingId;
      }

      id = R.id.txt_two;
      AppCompatTextView txtTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTwo == null) {
        break missingId;
      }

      // Every one of the nine lookups succeeded, so each constructor argument is non-null; the
      // root cast requires a RelativeLayout.
      return new DealsInfoBottomSheetBinding((RelativeLayout) rootView, goIt, imgClose, ivClose,
          ivClose1, rlMain, rlMain1, txtOne, txtThree, txtTwo);
    }
    // getResourceName turns the numeric id into its resource name so that the message identifies
    // which required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
