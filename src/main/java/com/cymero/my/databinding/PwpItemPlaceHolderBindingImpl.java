/*
 * Concrete binding for pwp_item_place_holder. It fills an eleven-slot array with the root
 * RelativeLayout and ten id-carrying views, and forwards the ten to its parent. A dirty-flag word
 * records pending work. With no variables or expressions, each pass only resets that word.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class PwpItemPlaceHolderBindingImpl extends PwpItemPlaceHolderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id to slot map. Slot 0 is the root, so the ids take slots 1 to 10.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_top, 1);
    sViewsWithIds.put(R.id.progress, 2);
    sViewsWithIds.put(R.id.promotion_lit_item_image, 3);
    sViewsWithIds.put(R.id.pwp_name, 4);
    sViewsWithIds.put(R.id.offer_price, 5);
    sViewsWithIds.put(R.id.actual_price, 6);
    sViewsWithIds.put(R.id.qty_offer_price, 7);
    sViewsWithIds.put(R.id.add_pwp, 8);
    sViewsWithIds.put(R.id.ll_increase_decrease, 9);
    sViewsWithIds.put(R.id.item_count_on_add_del, 10);
  }

  /**
   * The root is held here because the parent declares no field for it.
   */
  private final android.widget.RelativeLayout rootLayout;

  /**
   * Nonzero until the first pass, so the binding counts as pending from creation.
   */
  private long mDirtyFlags = -1L;

  public PwpItemPlaceHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root plus the ten ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private PwpItemPlaceHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's field order: itemCountOnAddDel comes from slot 10, layoutTop
    // from slot 1 and qtyOfferPrice from slot 7.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[8],
        (android.widget.TextView) bindings[10], (android.widget.FrameLayout) bindings[1], (android.widget.LinearLayout) bindings[9],
        (android.widget.TextView) bindings[5], (android.widget.ProgressBar) bindings[2], (com.google.android.material.imageview.ShapeableImageView) bindings[3],
        (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[7]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Drops the plain tag used for locating the root; setRootTag then stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty word to 1 and schedules a first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Nothing is stored, and true comes back for any id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing to zero is the whole pass, so hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
