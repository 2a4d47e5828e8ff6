/*
 * Binds a menu list item layout with ten mapped views, among them price TextViews, a ChipGroup, a
 * ProgressBar and a ShapeableImageView, and accepts one variable, menuData. setVariable routes
 * BR.menuData to setMenuData, which keeps a GetCategoryItemsQuery.Item. executeBindings sets no
 * view from that item, so a binding pass only clears the dirty flags. Bit 0 of mDirtyFlags is
 * assigned to menuData and bit 1 to a full refresh.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.BR;
import com.cymero.my.R;

public class MenuListItemBindingImpl extends MenuListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten views take slots 1 to 10, with slot 0 for the root. That is why mapBindings is asked
        // for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actual_price, 1);
        sViewsWithIds.put(R.id.cart_count, 2);
        sViewsWithIds.put(R.id.item_cost, 3);
        sViewsWithIds.put(R.id.lable_hour_only, 4);
        sViewsWithIds.put(R.id.ll_menu_item, 5);
        sViewsWithIds.put(R.id.menu_chips, 6);
        sViewsWithIds.put(R.id.menu_name, 7);
        sViewsWithIds.put(R.id.offer_price, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.promotion_lit_item_image, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MenuListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MenuListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in slot order, so the fields receive actual_price first and
        // promotion_lit_item_image last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit here is 0x2L, not 0x1L, because bit 0 is assigned to
                // menuData in the flag mapping.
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
        // BR.menuData is the only id accepted. For any other id the method returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (BR.menuData == variableId) {
            // The cast throws ClassCastException if the value is not a GetCategoryItemsQuery.Item.
            // A null value passes the cast and is stored as is.
            setMenuData((com.cymero.my.GetCategoryItemsQuery.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item in mMenuData and leaves mDirtyFlags and the views untouched.
     */
    public void setMenuData(@Nullable com.cymero.my.GetCategoryItemsQuery.Item MenuData) {
        this.mMenuData = MenuData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The views are not written here, so after this only hasPendingBindings changes, to
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuData
        flag 1 (0x2L): null
    flag mapping end*/
}
