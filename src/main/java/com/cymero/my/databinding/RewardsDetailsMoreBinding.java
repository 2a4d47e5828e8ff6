/*
 * Declares the typed holder for the rewards details layout. It exposes fifteen views found by id,
 * plus the binding of an included header layout. All static inflate and bind overloads end in the
 * data binding library with the rewards_details_more layout id, and the library supplies the
 * concrete subclass that fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). There is no bindable variable, so the binding only
 * carries view references and the header.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public abstract class RewardsDetailsMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coin1;

  @NonNull
  public final ConstraintLayout constraintBody;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView containe;

  @NonNull
  public final AppCompatImageView containe1;

  @NonNull
  public final AppCompatImageView containe2;

  @NonNull
  public final AppCompatImageView containe21;

  @NonNull
  public final AppCompatImageView containe22;

  @NonNull
  public final AppCompatImageView containe3;

  @NonNull
  public final ConstraintLayout guestRewardLayout;

  /**
   * Binding of the included header layout; its views are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final AppCompatImageView headerTitle;

  @NonNull
  public final AppCompatTextView kfcMmberPerkTitle;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final AppCompatTextView yummyDealsTitle;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks. The concrete binding
   * passes 1, for the header.
   */
  protected RewardsDetailsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coin1, ConstraintLayout constraintBody, ConstraintLayout constraintLayout1,
      LinearLayout constraintLayout2, AppCompatImageView containe, AppCompatImageView containe1,
      AppCompatImageView containe2, AppCompatImageView containe21, AppCompatImageView containe22,
      AppCompatImageView containe3, ConstraintLayout guestRewardLayout,
      ActivityBackBaseBinding header, AppCompatImageView headerTitle,
      AppCompatTextView kfcMmberPerkTitle, LinearLayout llContent2,
      AppCompatTextView yummyDealsTitle) {
    // The base class must be built first because it records the root view and the component that
    // later binding calls use.
    super(_bindingComponent, _root, _localFieldCount);
    this.coin1 = coin1;
    this.constraintBody = constraintBody;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.containe = containe;
    this.containe1 = containe1;
    this.containe2 = containe2;
    this.containe21 = containe21;
    this.containe22 = containe22;
    this.containe3 = containe3;
    this.guestRewardLayout = guestRewardLayout;
    this.header = header;
    this.headerTitle = headerTitle;
    this.kfcMmberPerkTitle = kfcMmberPerkTitle;
    this.llContent2 = llContent2;
    this.yummyDealsTitle = yummyDealsTitle;
  }

  @NonNull
  public static RewardsDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds this binding from it. When attachToRoot is
    // true, the new view is also added to root.
    return ViewDataBinding.<RewardsDetailsMoreBinding>inflateInternal(inflater, R.layout.rewards_details_more, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsDetailsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so only the detached view tree is created.
    return ViewDataBinding.<RewardsDetailsMoreBinding>inflateInternal(inflater, R.layout.rewards_details_more, null, false, component);
  }

  @NonNull
  public static RewardsDetailsMoreBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of the rewards_details_more layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsDetailsMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library resolves the binding class from this layout's id, which
    // maps to a subclass of this type.
    return (RewardsDetailsMoreBinding)bind(component, view, R.layout.rewards_details_more);
  }
}
