/*
 * Gives typed access to the rewards tab layout: a TabLayout and a ViewPager2 under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind, which looks up
 * both views by id and throws, naming the id, if either is absent.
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

public final class FragmentRewardsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout rewardsTabLayout;

  @NonNull
  public final ViewPager2 rewardsViewpager;

  private FragmentRewardsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout rewardsTabLayout, @NonNull ViewPager2 rewardsViewpager) {
    this.rootView = rootView;
    this.rewardsTabLayout = rewardsTabLayout;
    this.rewardsViewpager = rewardsViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's own root; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_rewards_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The tab layout is checked first, so if both views are missing the message names
    // rewards_tab_layout.
    missingId: {
      id = R.id.rewards_tab_layout;
      TabLayout rewardsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTabLayout == null) {
        break missingId;
      }

      id = R.id.rewards_viewpager;
      ViewPager2 rewardsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (rewardsViewpager == null) {
        break missingId;
      }

      // Casting the root requires the layout's outermost view to be a ConstraintLayout.
      return new FragmentRewardsTabBinding((ConstraintLayout) rootView, rewardsTabLayout,
          rewardsViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
