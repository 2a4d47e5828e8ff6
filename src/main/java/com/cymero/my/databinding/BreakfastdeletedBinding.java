/*
 * Base binding for the breakfastdeleted layout. It holds two buttons and two text views as public
 * final fields, so callers reach them without findViewById. The static inflate and bind overloads
 * resolve the layout through ViewDataBinding. A subclass passes the already-found views to the
 * protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cymero.my.R;

public abstract class BreakfastdeletedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The views arrive already found and cast by the subclass. The argument order here must match
   * the order in which the subclass passes them.
   */
  protected BreakfastdeletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel,
      AppCompatButton btnOk,
      TextView textViewDescription,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static BreakfastdeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreakfastdeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root. When it is false, root only supplies
    // layout params for the inflated root view.
    return ViewDataBinding.<BreakfastdeletedBinding>inflateInternal(inflater, R.layout.breakfastdeleted, root, attachToRoot, component);
  }

  @NonNull
  public static BreakfastdeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreakfastdeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<BreakfastdeletedBinding>inflateInternal(inflater, R.layout.breakfastdeleted, null, false, component);
  }

  public static BreakfastdeletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BreakfastdeletedBinding bind(@NonNull View view, @Nullable Object component) {
    return (BreakfastdeletedBinding)bind(component, view, R.layout.breakfastdeleted);
  }
}
