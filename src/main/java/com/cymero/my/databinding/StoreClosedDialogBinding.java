/*
 * Typed binding for the store_closed_dialog layout. Its final fields, set once in the constructor,
 * are the OK button and the title and description text views. Instances come from the inflate
 * overloads, which inflate that layout, or from bind, which wraps a view inflated earlier. All of
 * them reach ViewDataBinding with R.layout.store_closed_dialog. The short overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

@SuppressWarnings("deprecation")
public abstract class StoreClosedDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The concrete subclass finds the views and passes them in. The two TextView parameters share a
   * type, so swapping them compiles but fills the wrong fields.
   */
  protected StoreClosedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, TextView textViewDescription, TextView textViewTitle) {
    // The base constructor keeps the component and root, and _localFieldCount sizes its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static StoreClosedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreClosedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreClosedDialogBinding>inflateInternal(inflater, R.layout.store_closed_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StoreClosedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreClosedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated view stays detached and has no parent-derived
    // layout params.
    return ViewDataBinding.<StoreClosedDialogBinding>inflateInternal(inflater, R.layout.store_closed_dialog, null, false, component);
  }

  public static StoreClosedDialogBinding bind(@NonNull View view) {
    // view must be the root of an inflated store_closed_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreClosedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for view; the cast narrows the returned
    // ViewDataBinding.
    return (StoreClosedDialogBinding)bind(component, view, R.layout.store_closed_dialog);
  }
}
