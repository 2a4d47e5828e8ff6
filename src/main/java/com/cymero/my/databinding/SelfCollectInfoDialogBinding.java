/*
 * Provides typed fields for the six views of the self_collect_info_dialog layout: a continue
 * button and five text views. It also provides static factories that inflate or bind that layout.
 * Overloads without a component fetch DataBindingUtil's default component and call the overloads
 * that take one. Those overloads pass the dialog's layout id to ViewDataBinding, which returns the
 * binding object the library maps to it.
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

public abstract class SelfCollectInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextView goToSelfCollect;

  @NonNull
  public final TextView letUsKnow;

  @NonNull
  public final TextView light;

  @NonNull
  public final TextView reservedParking;

  @NonNull
  public final TextView reservedParkingDesc;

  /**
   * The order must stay continueButton, goToSelfCollect, letUsKnow, light, reservedParking,
   * reservedParkingDesc. Five of these share the TextView type, so swapped arguments would still
   * compile.
   */
  protected SelfCollectInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton continueButton, TextView goToSelfCollect, TextView letUsKnow, TextView light,
      TextView reservedParking, TextView reservedParkingDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.goToSelfCollect = goToSelfCollect;
    this.letUsKnow = letUsKnow;
    this.light = light;
    this.reservedParking = reservedParking;
    this.reservedParkingDesc = reservedParkingDesc;
  }

  @NonNull
  public static SelfCollectInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot matters only with a non-null root; otherwise the dialog view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfCollectInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelfCollectInfoDialogBinding>inflateInternal(inflater, R.layout.self_collect_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelfCollectInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfCollectInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that has no parent layout params, which suits
    // content handed to a dialog afterwards.
    return ViewDataBinding.<SelfCollectInfoDialogBinding>inflateInternal(inflater, R.layout.self_collect_info_dialog, null, false, component);
  }

  public static SelfCollectInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelfCollectInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of self_collect_info_dialog, since the binding is found by that
    // layout id.
    return (SelfCollectInfoDialogBinding)bind(component, view, R.layout.self_collect_info_dialog);
  }
}
