/*
 * Wraps an inflated short_cut_bubbles_n_short_cut_tabs_components layout and exposes its child
 * views as typed final fields. Both inflate overloads end in bind. bind looks up each required
 * child by id and throws if any is absent. Only when every lookup succeeds does it build the
 * instance through the private constructor, so a returned binding never holds a null field.
 * getRoot hands back the ConstraintLayout the layout was inflated from.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymero.my.R;

public final class ShortCutBubblesNShortCutTabsComponentsBinding implements ViewBinding {
  /**
   * Kept private and reachable only via getRoot; bind casts the inflated root to ConstraintLayout,
   * so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBucketForground;

  @NonNull
  public final RecyclerView rvShortCutBubbles;

  @NonNull
  public final RecyclerView rvShortCutBubblesPlaceHolder;

  @NonNull
  public final RecyclerView rvShortCutTabs;

  @NonNull
  public final RecyclerView rvShortCutTabsPlaceHolder;

  @NonNull
  public final ShimmerFrameLayout slShortCutBubble;

  @NonNull
  public final ShimmerFrameLayout slShortCutTabs;

  @NonNull
  public final TextView tvGreetings;

  @NonNull
  public final View viewDummy;

  private ShortCutBubblesNShortCutTabsComponentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView ivBucketForground, @NonNull RecyclerView rvShortCutBubbles,
      @NonNull RecyclerView rvShortCutBubblesPlaceHolder, @NonNull RecyclerView rvShortCutTabs,
      @NonNull RecyclerView rvShortCutTabsPlaceHolder,
      @NonNull ShimmerFrameLayout slShortCutBubble, @NonNull ShimmerFrameLayout slShortCutTabs,
      @NonNull TextView tvGreetings, @NonNull View viewDummy) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivBucketForground = ivBucketForground;
    this.rvShortCutBubbles = rvShortCutBubbles;
    this.rvShortCutBubblesPlaceHolder = rvShortCutBubblesPlaceHolder;
    this.rvShortCutTabs = rvShortCutTabs;
    this.rvShortCutTabsPlaceHolder = rvShortCutTabsPlaceHolder;
    this.slShortCutBubble = slShortCutBubble;
    this.slShortCutTabs = slShortCutTabs;
    this.tvGreetings = tvGreetings;
    this.viewDummy = viewDummy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortCutBubblesNShortCutTabsComponentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent-generated layout params, so
    // whoever adds the returned root to a hierarchy must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortCutBubblesNShortCutTabsComponentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params while
    // the attach step stays explicit below; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.short_cut_bubbles_n_short_cut_tabs_components, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortCutBubblesNShortCutTabsComponentsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view
    // not found; e.g. if tv_greetings is absent, the first nine lookups pass and the exception
    // below reports tv_greetings. The order of checks only decides which missing id is reported.
    missingId: {
      id = R.id.imageView;
      // findChildViewById searches beneath rootView rather than rootView itself, and returns null
      // instead of throwing when the id is absent.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_bucket_forground;
      ImageView ivBucketForground = ViewBindings.findChildViewById(rootView, id);
      if (ivBucketForground == null) {
        break missingId;
      }

      id = R.id.rv_short_cut_bubbles;
      RecyclerView rvShortCutBubbles = ViewBindings.findChildViewById(rootView, id);
      if (rvShortCutBubbles == null) {
        break missingId;
      }

      id = R.id.rv_short_cut_bubbles_place_holder;
      RecyclerView rvShortCutBubblesPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvShortCutBubblesPlaceHolder == null) {
        break missingId;
      }

      id = R.id.rv_short_cut_tabs;
      RecyclerView rvShortCutTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvShortCutTabs == null) {
        break missingId;
      }

      id = R.id.rv_short_cut_tabs_place_holder;
      RecyclerView rvShortCutTabsPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvShortCutTabsPlaceHolder == null) {
        break missingId;
      }

      id = R.id.sl_short_cut_bubble;
      ShimmerFrameLayout slShortCutBubble = ViewBindings.findChildViewById(rootView, id);
      if (slShortCutBubble == null) {
        break missingId;
      }

      id = R.id.sl_short_cut_tabs;
      ShimmerFrameLayout slShortCutTabs = ViewBindings.findChildViewById(rootView, id);
      if (slShortCutTabs == null) {
        break missingId;
      }

      id = R.id.tv_greetings;
      TextView tvGreetings = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetings == null) {
        break missingId;
      }

      id = R.id.view_dummy;
      View viewDummy = ViewBindings.findChildViewById(rootView, id);
      if (viewDummy == null) {
        break missingId;
      }

      // Reached only when all eleven lookups above returned a view.
      return new ShortCutBubblesNShortCutTabsComponentsBinding((ConstraintLayout) rootView,
          imageView, imageView2, ivBucketForground, rvShortCutBubbles,
          rvShortCutBubblesPlaceHolder, rvShortCutTabs, rvShortCutTabsPlaceHolder, slShortCutBubble,
          slShortCutTabs, tvGreetings, viewDummy);
    }
    // Reached only through a break above; getResourceName yields the package:type/entry form, so
    // the message names the exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
