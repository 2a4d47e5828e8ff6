/*
 * Gives typed access to the proceed button and the title text of the
 * price_change_update_bottom_sheet layout, and holds no binding variable, so there is no getter or
 * setter. The static inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * while bind wraps a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers usually need only the inflater or the view.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class PriceChangeUpdateBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonProceed;

  @NonNull
  public final AppCompatTextView title;

  protected PriceChangeUpdateBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonProceed, AppCompatTextView title) {
    // The base class gets the field count first; the two view references are then kept for
    // callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceed = buttonProceed;
    this.title = title;
  }

  @NonNull
  public static PriceChangeUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceChangeUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated sheet. Otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<PriceChangeUpdateBottomSheetBinding>inflateInternal(inflater, R.layout.price_change_update_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PriceChangeUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceChangeUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to place the returned view.
    return ViewDataBinding.<PriceChangeUpdateBottomSheetBinding>inflateInternal(inflater, R.layout.price_change_update_bottom_sheet, null, false, component);
  }

  public static PriceChangeUpdateBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceChangeUpdateBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from price_change_update_bottom_sheet.
    return (PriceChangeUpdateBottomSheetBinding)bind(component, view, R.layout.price_change_update_bottom_sheet);
  }
}
