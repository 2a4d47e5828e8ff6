/*
 * Base binding for the busy_store_popup_msg_with_time_layout layout. It exposes three buttons, two
 * spinners and three text views as public final fields. The protected constructor stores views
 * that a subclass has already looked up. The static inflate and bind overloads reach the layout
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind. Overloads that omit the
 * component pass DataBindingUtil.getDefaultComponent(), so every path goes through the deprecated
 * forms that take a component.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cymero.my.R;

public abstract class BusyStorePopupMsgWithTimeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * This field is a spinner, not a text field, so callers read its current selection through the
   * AppCompatSpinner API.
   */
  @NonNull
  public final AppCompatSpinner date;

  @NonNull
  public final TextView descSelfCollect;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatSpinner time;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton trySelfCollect;

  /**
   * Parameters follow the name order of the view IDs, the same order the subclass uses when it
   * casts the mapped views. Swapping two arguments of the same type would compile and silently
   * swap the fields.
   */
  protected BusyStorePopupMsgWithTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel,
      AppCompatButton continueButton,
      AppCompatSpinner date,
      TextView descSelfCollect,
      TextView description,
      AppCompatSpinner time,
      TextView title,
      AppCompatButton trySelfCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.continueButton = continueButton;
    this.date = date;
    this.descSelfCollect = descSelfCollect;
    this.description = description;
    this.time = time;
    this.title = title;
    this.trySelfCollect = trySelfCollect;
  }

  @NonNull
  public static BusyStorePopupMsgWithTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below, so parent-aware inflation names the layout resource in only
    // one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusyStorePopupMsgWithTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusyStorePopupMsgWithTimeLayoutBinding>inflateInternal(inflater, R.layout.busy_store_popup_msg_with_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BusyStorePopupMsgWithTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusyStorePopupMsgWithTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root that the caller must
    // add to a container or dialog.
    return ViewDataBinding.<BusyStorePopupMsgWithTimeLayoutBinding>inflateInternal(inflater, R.layout.busy_store_popup_msg_with_time_layout, null, false, component);
  }

  public static BusyStorePopupMsgWithTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusyStorePopupMsgWithTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusyStorePopupMsgWithTimeLayoutBinding)bind(component, view, R.layout.busy_store_popup_msg_with_time_layout);
  }
}
