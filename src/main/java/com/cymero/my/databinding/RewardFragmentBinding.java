/*
 * Declares the handles for the reward screen: an FAQ and a terms text view, a guest layout with a
 * log-in button, and the binding of an included layout for logged-in users. The screen also holds
 * one bindable RewardViewModel variable. The static inflate overloads use DataBindingUtil's
 * default component and inflate reward_fragment through inflateInternal, which returns the
 * generated subclass that fills these fields and implements setViewModel.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cymero.my.viewmodals.RewardViewModel;
import com.cymero.my.R;

public abstract class RewardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView faq;

  @NonNull
  public final ConstraintLayout guestRewardLayout;

  @NonNull
  public final AppCompatButton logInNow;

  /**
   * This is the child binding of the included logged-in layout, so its views are reached through
   * its own fields.
   */
  @NonNull
  public final LoginUserRewardFragmentBinding loginRewardLayout;

  @NonNull
  public final AppCompatTextView termCond;

  /**
   * This is the screen's only variable; the subclass setter writes it and getViewModel reads it.
   */
  @Bindable
  protected RewardViewModel mViewModel;

  protected RewardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView faq,
      ConstraintLayout guestRewardLayout,
      AppCompatButton logInNow,
      LoginUserRewardFragmentBinding loginRewardLayout,
      AppCompatTextView termCond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faq = faq;
    this.guestRewardLayout = guestRewardLayout;
    this.logInNow = logInNow;
    this.loginRewardLayout = loginRewardLayout;
    this.termCond = termCond;
  }

  /**
   * Implemented by the generated subclass; setVariable calls it when it receives the viewModel id.
   */
  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  @Nullable
  public RewardViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static RewardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates reward_fragment under root; attachToRoot decides whether the tree is added to it.
    return ViewDataBinding.<RewardFragmentBinding>inflateInternal(inflater, R.layout.reward_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RewardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardFragmentBinding>inflateInternal(inflater, R.layout.reward_fragment, null, false, component);
  }

  public static RewardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a reward_fragment inflation for the cast to this type to hold.
    return (RewardFragmentBinding)bind(component, view, R.layout.reward_fragment);
  }
}
