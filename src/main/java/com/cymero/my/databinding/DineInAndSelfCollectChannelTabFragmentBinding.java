/*
 * Binds a fragment layout made of a TabLayout and a ViewPager2 under a ConstraintLayout root,
 * giving callers direct fields for both. inflate creates the tree and hands its root to bind. bind
 * resolves the two children in order and either returns a complete binding or throws, naming the
 * absent id.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cymero.my.R;

public final class DineInAndSelfCollectChannelTabFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout dineInSelfCollectTabLayout;

  @NonNull
  public final ViewPager2 dineInSelfCollectViewPager;

  private DineInAndSelfCollectChannelTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout dineInSelfCollectTabLayout,
      @NonNull ViewPager2 dineInSelfCollectViewPager) {
    this.rootView = rootView;
    this.dineInSelfCollectTabLayout = dineInSelfCollectTabLayout;
    this.dineInSelfCollectViewPager = dineInSelfCollectViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DineInAndSelfCollectChannelTabFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no container layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DineInAndSelfCollectChannelTabFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned View is the inflated root. When attaching
    // is requested, it happens through addView below.
    View root = inflater.inflate(R.layout.dine_in_and_self_collect_channel_tab_fragment, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DineInAndSelfCollectChannelTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the throw after it and skips the remaining
    // lookups. The method returns from inside only when both views are found.
    missingId: {
      id = R.id.dine_in_self_collect_tab_layout;
      TabLayout dineInSelfCollectTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dineInSelfCollectTabLayout == null) {
        break missingId;
      }

      id = R.id.dine_in_self_collect_view_pager;
      ViewPager2 dineInSelfCollectViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dineInSelfCollectViewPager == null) {
        break missingId;
      }

      return new DineInAndSelfCollectChannelTabFragmentBinding((ConstraintLayout) rootView,
          dineInSelfCollectTabLayout, dineInSelfCollectViewPager);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the message.
    // For example, it yields the view pager id if only the tab layout was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
