/*
 * Concrete binding for offer_sub_list_item. The constructor maps the inflated tree into a
 * four-slot array, passes the views to the parent class by slot, tags the root and schedules a
 * first rebind. One dirty-flag word, guarded by synchronized blocks, records whether a rebind is
 * pending: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it
 * without writing to any view. setVariable accepts one variable id and routes it to setMenuData,
 * which only stores the item.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class OfferSubListItemBindingImpl extends OfferSubListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots. For example, R.id.lable maps to slot 1, and the constructor
   * reads bindings[1] as lable. Slot 0 holds the root, which is read as lableHourOnly.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.lable, 1);
    sViewsWithIds.put(R.id.discount_name, 2);
    sViewsWithIds.put(R.id.discount_val, 3);
  }

  public OfferSubListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private OfferSubListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the root's layout tag, then setRootTag records this binding on the root so later
    // lookups from that view return it.
    this.lableHourOnly.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier flags are replaced by the single 0x2 bit. Any
        // non-zero value counts as pending.
        mDirtyFlags = 0x2L;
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
    // Only id 23 is handled; every other id makes the method return false.
    if (23 == variableId) {
      setMenuData((com.cymero.my.GetCategoryItemsQuery.Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMenuData(@Nullable com.cymero.my.GetCategoryItemsQuery.Item MenuData) {
    this.mMenuData = MenuData;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
