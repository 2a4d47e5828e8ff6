/*
 * Holds typed references to the views of the promotions_details layout and offers static factories
 * that return an instance of it. Each inflate overload without a component forwards to the
 * overload that takes one, passing DataBindingUtil.getDefaultComponent(). Those overloads hand the
 * promotions_details layout id to ViewDataBinding.inflateInternal, and bind does the same for an
 * existing view. Every field is final and is set once by the protected constructor, which a
 * subclass calls with the views it has already found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class PromotionsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatTextView description;

  /**
   * Typed as the binding of an included layout rather than as a View, so the header's own views
   * are reached through this object.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final AppCompatImageView imageViewPromoDetails;

  @NonNull
  public final FlowLayout llTags;

  @NonNull
  public final AppCompatTextView promotionDetailsTitle;

  /**
   * The layout's outermost view: the implementing class passes slot 0 of its bindings array here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView title;

  protected PromotionsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, ConstraintLayout constraintLayout2, AppCompatTextView description,
      ActivityBackBaseBinding header, AppCompatImageView imageViewPromoDetails, FlowLayout llTags,
      AppCompatTextView promotionDetailsTitle, ConstraintLayout rootLayout,
      AppCompatTextView title) {
    // _localFieldCount sizes the base class's table of observed fields. The implementing class
    // passes 1, so it can track the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.constraintLayout2 = constraintLayout2;
    this.description = description;
    this.header = header;
    this.imageViewPromoDetails = imageViewPromoDetails;
    this.llTags = llTags;
    this.promotionDetailsTitle = promotionDetailsTitle;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @NonNull
  public static PromotionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that have no component get the default one. attachToRoot follows the usual
    // LayoutInflater rule: when it is false the new root is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is implied by the type argument, so the layout must produce this binding type.
    return ViewDataBinding.<PromotionsDetailsBinding>inflateInternal(inflater, R.layout.promotions_details, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root has no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<PromotionsDetailsBinding>inflateInternal(inflater, R.layout.promotions_details, null, false, component);
  }

  public static PromotionsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of a promotions_details
    // layout.
    return (PromotionsDetailsBinding)bind(component, view, R.layout.promotions_details);
  }
}
