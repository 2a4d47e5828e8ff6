/*
 * Concrete binding for pwp_item. It locates the root RelativeLayout and twelve id-carrying views
 * in one mapping pass and passes the twelve to the parent constructor. A single dirty-flag word
 * records whether a pass is pending. With no variables or expressions, executeBindings only clears
 * that word.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class PwpItemBindingImpl extends PwpItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id to its array slot. Slot 0 belongs to the root, so the ids run from 1 to 12.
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
    sViewsWithIds.put(R.id.decrease, 10);
    sViewsWithIds.put(R.id.item_count_on_add_del, 11);
    sViewsWithIds.put(R.id.increase, 12);
  }

  /**
   * The root is kept here because the parent class has no field for it.
   */
  private final android.widget.RelativeLayout rootLayout;

  /**
   * Starts nonzero so the binding counts as pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  public PwpItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root plus twelve ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private PwpItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's field order: actualPrice comes from slot 6, addPwp from
    // slot 8 and increase from slot 12.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[8],
        (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[12], (android.widget.TextView) bindings[11],
        (android.widget.FrameLayout) bindings[1], (android.widget.LinearLayout) bindings[9], (android.widget.TextView) bindings[5],
        (android.widget.ProgressBar) bindings[2], (com.google.android.material.imageview.ShapeableImageView) bindings[3], (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[7]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the plain tag used to find the root during mapping; setRootTag then attaches this
    // binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first pass is scheduled.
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
    // Nothing is stored, and the flag stays true whatever id is passed.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to zero is all a pass does, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
