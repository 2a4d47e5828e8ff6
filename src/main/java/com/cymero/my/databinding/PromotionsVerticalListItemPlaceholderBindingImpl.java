/*
 * Concrete binding for the promotions placeholder item. It finds the root and ten id-carrying
 * views in one mapping pass and hands them to the parent constructor. A dirty-flag word drives the
 * rebind cycle. The menuData variable is stored when set but feeds no expression, so a binding
 * pass only clears the flags.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.GetCategoryItemsQuery;
import com.cymero.my.R;

public class PromotionsVerticalListItemPlaceholderBindingImpl extends PromotionsVerticalListItemPlaceholderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, which is
   * why the ids start at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.progress, 1);
    sViewsWithIds.put(R.id.promotion_lit_item_image, 2);
    sViewsWithIds.put(R.id.tv_filter_tags, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.ll_tags, 5);
    sViewsWithIds.put(R.id.description, 6);
    sViewsWithIds.put(R.id.note, 7);
    sViewsWithIds.put(R.id.price, 8);
    sViewsWithIds.put(R.id.price_strike, 9);
    sViewsWithIds.put(R.id.radio, 10);
  }

  /**
   * Nonzero means a pass is pending. It starts at -1 so the object counts as dirty even before the
   * constructor's invalidateAll sets it to 2.
   */
  private long mDirtyFlags = -1L;

  public PromotionsVerticalListItemPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root at index 0 plus the ten ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private PromotionsVerticalListItemPlaceholderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's field order, not slot order: description comes from slot 6,
    // the root LinearLayout from slot 0 and tvFilterTags from slot 3.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[6],
        (android.widget.LinearLayout) bindings[0], (com.nex3z.flowlayout.FlowLayout) bindings[5],
        (androidx.appcompat.widget.AppCompatTextView) bindings[7], (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[9], (android.widget.ProgressBar) bindings[1], (com.google.android.material.imageview.ShapeableImageView) bindings[2],
        (androidx.appcompat.widget.AppCompatCheckBox) bindings[10], (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[3]);
    // Clears the plain tag that let the mapping pass find the root; setRootTag then stores this
    // binding on the root.
    this.llMenuItem.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
    // 23 is the generated id of the menuData variable
    if (23 == variableId) {
      // Any variable that is not of the item type fails this cast with a ClassCastException.
      setMenuData((GetCategoryItemsQuery.Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMenuData(@Nullable GetCategoryItemsQuery.Item MenuData) {
    // Only assigns the field: no dirty bit is set and no rebind is requested, so changing the item
    // alters no view.
    this.mMenuData = MenuData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (count 0 was passed up), so there is never a change to
    // report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a pass only resets the flags, and hasPendingBindings
      // reports false afterwards.
      mDirtyFlags = 0;
    }
  }
}
