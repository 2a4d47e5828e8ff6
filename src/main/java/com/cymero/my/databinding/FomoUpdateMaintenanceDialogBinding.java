/*
 * Binds a dialog layout with a title, a description and an OK button, exposing them as final typed
 * fields for the caller to fill and wire. The inflate overloads create the views through
 * ViewDataBinding.inflateInternal with R.layout.fomo_update_maintenance_dialog, and the bind
 * overloads attach to a view that was already inflated. Forms without a component use
 * DataBindingUtil's default component.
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

public abstract class FomoUpdateMaintenanceDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The two TextView parameters can only be told apart by position, so the subclass must pass the
   * description before the title.
   */
  protected FomoUpdateMaintenanceDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOk, TextView textViewDescription,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the dialog code adds the
   * view itself.
   */
  @NonNull
  public static FomoUpdateMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FomoUpdateMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FomoUpdateMaintenanceDialogBinding>inflateInternal(inflater, R.layout.fomo_update_maintenance_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which suits handing the root to a dialog as its content.
   */
  @NonNull
  public static FomoUpdateMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FomoUpdateMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FomoUpdateMaintenanceDialogBinding>inflateInternal(inflater, R.layout.fomo_update_maintenance_dialog, null, false, component);
  }

  /**
   * Works only on a view inflated from R.layout.fomo_update_maintenance_dialog, because the lookup
   * is keyed by that layout id.
   */
  public static FomoUpdateMaintenanceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FomoUpdateMaintenanceDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FomoUpdateMaintenanceDialogBinding)bind(component, view, R.layout.fomo_update_maintenance_dialog);
  }
}
