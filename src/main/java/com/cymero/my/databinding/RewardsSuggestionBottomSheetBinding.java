/*
 * Exposes the four views of the rewards suggestion bottom sheet layout through the data-binding
 * base class. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.rewards_suggestion_bottom_sheet. bind hands an already inflated view to the base class
 * lookup for that same layout id. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymero.my.R;

/**
 * Abstract, so callers get instances through the static inflate and bind factories rather than a
 * constructor.
 */
public abstract class RewardsSuggestionBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView ivCloseSheet;

  @NonNull
  public final RecyclerView recyclerViewRewardsSuggestion;

  @NonNull
  public final AppCompatTextView title;

  protected RewardsSuggestionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView description, AppCompatImageView ivCloseSheet,
      RecyclerView recyclerViewRewardsSuggestion, AppCompatTextView title) {
    // The binding component, root and count of observed local fields go to the base class, which
    // owns them; the view fields below are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.ivCloseSheet = ivCloseSheet;
    this.recyclerViewRewardsSuggestion = recyclerViewRewardsSuggestion;
    this.title = title;
  }

  @NonNull
  public static RewardsSuggestionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not use the deprecated overload. Unless
    // attachToRoot is true, root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsSuggestionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardsSuggestionBottomSheetBinding>inflateInternal(inflater, R.layout.rewards_suggestion_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsSuggestionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsSuggestionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view gets no layout parameters from a container and is not attached; the
    // caller adds it itself.
    return ViewDataBinding.<RewardsSuggestionBottomSheetBinding>inflateInternal(inflater, R.layout.rewards_suggestion_bottom_sheet, null, false, component);
  }

  public static RewardsSuggestionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsSuggestionBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class looks up the binding for this layout id over the given view, and the result
    // is cast to this type.
    return (RewardsSuggestionBottomSheetBinding)bind(component, view, R.layout.rewards_suggestion_bottom_sheet);
  }
}
