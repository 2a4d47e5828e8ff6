/*
 * Binding base for activity_promotions. It exposes the layout's views, two nested bindings and one
 * bindable adapter variable. emptyView wraps the included empty_promotion layout;
 * promotionFilterLayout is a filter component that may be absent. All static inflate and bind
 * helpers end in ViewDataBinding calls keyed on R.layout.activity_promotions. A concrete subclass
 * fills the fields through the protected constructor and implements setPromotionListAdapter. The
 * getter only reads the stored field, so it returns null until that setter has run.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymero.my.R;
import com.cymero.my.views.adapter.PromotionsListAdapter;

public abstract class ActivityPromotionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backMenu;

  @NonNull
  public final AppCompatButton btnApply;

  /**
   * Binding of the included layout. The subclass registers it as a contained binding, so
   * invalidation, pending checks and the lifecycle owner reach it.
   */
  @NonNull
  public final EmptyPromotionBinding emptyView;

  @NonNull
  public final AppCompatImageView kfcStrip;

  @NonNull
  public final AppCompatTextView loginOrRegister;

  @NonNull
  public final ConstraintLayout promoView;

  /**
   * Nullable because the subclass creates it only when its view was found in the inflated tree.
   * Callers must null-check before use.
   */
  @Nullable
  public final PromotionFilterComponentBinding promotionFilterLayout;

  @NonNull
  public final RecyclerView recyclerViewPromotions;

  @NonNull
  public final RecyclerView recyclerViewPromotionsPlaceholder;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Shimmer container. It is listed separately from the placeholder list below it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView textScreenTitle1;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PromotionsListAdapter mPromotionListAdapter;

  /**
   * Views are assigned positionally. Several parameters share a type (two RecyclerViews, two
   * ConstraintLayouts, two AppCompatImageViews), so swapping them still compiles but wires the
   * wrong view.
   */
  protected ActivityPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backMenu, AppCompatButton btnApply, EmptyPromotionBinding emptyView,
      AppCompatImageView kfcStrip, AppCompatTextView loginOrRegister, ConstraintLayout promoView,
      PromotionFilterComponentBinding promotionFilterLayout, RecyclerView recyclerViewPromotions,
      RecyclerView recyclerViewPromotionsPlaceholder, ConstraintLayout rootLayout,
      ShimmerFrameLayout shimmerLayout, TextView textScreenTitle1, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backMenu = backMenu;
    this.btnApply = btnApply;
    this.emptyView = emptyView;
    this.kfcStrip = kfcStrip;
    this.loginOrRegister = loginOrRegister;
    this.promoView = promoView;
    this.promotionFilterLayout = promotionFilterLayout;
    this.recyclerViewPromotions = recyclerViewPromotions;
    this.recyclerViewPromotionsPlaceholder = recyclerViewPromotionsPlaceholder;
    this.rootLayout = rootLayout;
    this.shimmerLayout = shimmerLayout;
    this.textScreenTitle1 = textScreenTitle1;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides what setting the adapter does. Here it only stores the value.
   */
  public abstract void setPromotionListAdapter(@Nullable PromotionsListAdapter promotionListAdapter);

  @Nullable
  public PromotionsListAdapter getPromotionListAdapter() {
    return mPromotionListAdapter;
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the same path as the deprecated overload with a
    // null-able component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionsBinding>inflateInternal(inflater, R.layout.activity_promotions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityPromotionsBinding>inflateInternal(inflater, R.layout.activity_promotions, null, false, component);
  }

  public static ActivityPromotionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on activity_promotions, and the cast relies on the view having been
    // inflated from that layout.
    return (ActivityPromotionsBinding)bind(component, view, R.layout.activity_promotions);
  }
}
