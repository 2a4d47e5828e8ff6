/*
 * Declares the view fields of the suggestion list row and the static entry points that create a
 * binding for R.layout.suggestion_list_item. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal. bind
 * does the same for a view that is already inflated. SuggestionListItemBindingImpl's constructor
 * supplies the four views in the argument order shown.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.cymero.my.R;

public abstract class SuggestionListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The local field count goes straight to ViewDataBinding; SuggestionListItemBindingImpl passes 0
   * because it observes nothing.
   */
  protected SuggestionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView,
      AppCompatTextView description,
      RadioButton radio,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.radio = radio;
    this.title = title;
  }

  @NonNull
  public static SuggestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the row is added to root, when false root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuggestionListItemBinding>inflateInternal(inflater, R.layout.suggestion_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SuggestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row gets no layout parameters from a
    // parent.
    return ViewDataBinding.<SuggestionListItemBinding>inflateInternal(inflater, R.layout.suggestion_list_item, null, false, component);
  }

  public static SuggestionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated suggestion_list_item layout.
    return (SuggestionListItemBinding)bind(component, view, R.layout.suggestion_list_item);
  }
}
