/*
 * Abstract data-binding holder for the reorder screen layout. It holds ten views, including a
 * RecyclerView for the items and an included header binding, plus one bindable variable holding a
 * ReOrderListAdapter. The constructor stores the view references once. The adapter setter is left
 * to a subclass, while the getter reads the protected field that the setter fills. The static
 * inflate and bind overloads route through ViewDataBinding with the reorder_activity layout id,
 * and the shorter ones supply DataBindingUtil's default component.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymero.my.R;
import com.cymero.my.views.adapter.ReOrderListAdapter;

public abstract class ReorderActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToCard;

  @NonNull
  public final LinearLayout addToCartButton;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * This is the binding of an included layout rather than a single view. The subclass drives its
   * lifecycle owner, invalidation and pending bindings together with this binding.
   */
  @NonNull
  public final ActivityBackBaseBinding header;

  @NonNull
  public final LinearLayout linearAddBtnWrapper;

  /**
   * List view for the reorder items. The adapter variable below is a separate field and is not
   * attached to this list by any code here.
   */
  @NonNull
  public final RecyclerView reorderListItems;

  @NonNull
  public final RelativeLayout reorderParentLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textSelectItem;

  @NonNull
  public final TextView txtViewMainPrice;

  /**
   * Filled by the subclass's setReorderadapter, and null until that is called.
   */
  @Bindable
  protected ReOrderListAdapter mReorderadapter;

  protected ReorderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToCard, LinearLayout addToCartButton, AppCompatButton btnCancel,
      ActivityBackBaseBinding header, LinearLayout linearAddBtnWrapper,
      RecyclerView reorderListItems, RelativeLayout reorderParentLayout, LinearLayout rootLayout,
      TextView textSelectItem, TextView txtViewMainPrice) {
    // The subclass passes 1 here because it observes the header binding as a local field.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCard = addToCard;
    this.addToCartButton = addToCartButton;
    this.btnCancel = btnCancel;
    this.header = header;
    this.linearAddBtnWrapper = linearAddBtnWrapper;
    this.reorderListItems = reorderListItems;
    this.reorderParentLayout = reorderParentLayout;
    this.rootLayout = rootLayout;
    this.textSelectItem = textSelectItem;
    this.txtViewMainPrice = txtViewMainPrice;
  }

  /**
   * Also reached through setVariable when the adapter's variable id is passed.
   */
  public abstract void setReorderadapter(@Nullable ReOrderListAdapter reorderadapter);

  @Nullable
  public ReOrderListAdapter getReorderadapter() {
    // Returns the last adapter that was set, or null.
    return mReorderadapter;
  }

  @NonNull
  public static ReorderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReorderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data-binding mapper picks the concrete binding class for this layout id, and the result
    // is typed as this class.
    return ViewDataBinding.<ReorderActivityBinding>inflateInternal(inflater, R.layout.reorder_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ReorderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReorderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<ReorderActivityBinding>inflateInternal(inflater, R.layout.reorder_activity, null, false, component);
  }

  public static ReorderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReorderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from reorder_activity.
    return (ReorderActivityBinding)bind(component, view, R.layout.reorder_activity);
  }
}
