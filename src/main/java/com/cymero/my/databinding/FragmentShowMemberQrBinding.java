/*
 * Declares typed references to the views of the member QR layout, plus static entry points that
 * inflate or bind it. Every entry point ends in a ViewDataBinding call with
 * R.layout.fragment_show_member_qr and casts the result to this abstract type. Callers can then
 * use the public fields without knowing the concrete subclass. The non-deprecated overloads only
 * supply DataBindingUtil's default component and delegate to their deprecated counterparts.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cymero.my.R;

public abstract class FragmentShowMemberQrBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRegenQr;

  @NonNull
  public final AppCompatImageView budket;

  @NonNull
  public final CardView cardQrCode;

  @NonNull
  public final CardView cardQrCodeBottom;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final AppCompatImageView qrCodeImage;

  @NonNull
  public final AppCompatImageView qrCodeImageBottom;

  @NonNull
  public final AppCompatImageView qrCodePlaceHolder;

  @NonNull
  public final AppCompatImageView qrShadow;

  @NonNull
  public final AppCompatTextView subText;

  @NonNull
  public final AppCompatTextView timerText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * A subclass calls this after locating each view. The arguments are stored into the fields in
   * the order given, and _localFieldCount tells the base class how many observed fields it tracks.
   */
  protected FragmentShowMemberQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRegenQr, AppCompatImageView budket, CardView cardQrCode,
      CardView cardQrCodeBottom, AppCompatButton closeButton, AppCompatImageView qrCodeImage,
      AppCompatImageView qrCodeImageBottom, AppCompatImageView qrCodePlaceHolder,
      AppCompatImageView qrShadow, AppCompatTextView subText, AppCompatTextView timerText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegenQr = btnRegenQr;
    this.budket = budket;
    this.cardQrCode = cardQrCode;
    this.cardQrCodeBottom = cardQrCodeBottom;
    this.closeButton = closeButton;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeImageBottom = qrCodeImageBottom;
    this.qrCodePlaceHolder = qrCodePlaceHolder;
    this.qrShadow = qrShadow;
    this.subText = subText;
    this.timerText = timerText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentShowMemberQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the inflated root takes layout parameters from it, even if attachToRoot
    // is false and it is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentShowMemberQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for this layout id is not a
    // subtype of this class.
    return (FragmentShowMemberQrBinding)ViewDataBinding.<FragmentShowMemberQrBinding>inflateInternal(inflater, R.layout.fragment_show_member_qr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowMemberQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentShowMemberQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without parent
    // layout parameters. The caller must add it to a hierarchy.
    return (FragmentShowMemberQrBinding)ViewDataBinding.<FragmentShowMemberQrBinding>inflateInternal(inflater, R.layout.fragment_show_member_qr, null, false, component);
  }

  @NonNull
  public static FragmentShowMemberQrBinding bind(@NonNull View view) {
    // Binds an already inflated view, which is expected to be the root of this layout because the
    // layout id is passed along with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentShowMemberQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShowMemberQrBinding)bind(component, view, R.layout.fragment_show_member_qr);
  }
}
