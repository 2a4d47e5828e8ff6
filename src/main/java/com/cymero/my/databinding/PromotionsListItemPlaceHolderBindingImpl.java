/*
 * Concrete binding for promotions_list_item_place_holder. A static id-to-slot table lets
 * mapBindings fill a seven-entry array, and the constructor passes those views to the superclass.
 * Only the dirty-flag cycle remains: invalidateAll sets bit 0 and requests a rebind, and
 * executeBindings clears the flags without updating any view. No variables or observable fields
 * are handled.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class PromotionsListItemPlaceHolderBindingImpl extends PromotionsListItemPlaceHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so includes are null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Same id-to-slot table as the list item, so slot 1 is the image view in both layouts.
        sViewsWithIds.put(R.id.promotion_lit_item_image, 1);
        sViewsWithIds.put(R.id.tv_filter_tags, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.ll_tags, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.price_strike, 6);
    }

    public PromotionsListItemPlaceHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root row and slots 1 to 6 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PromotionsListItemPlaceHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image slot is cast to View here, so the layout may use any view type for it.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.nex3z.flowlayout.FlowLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root row's plain tag is cleared before setRootTag stores this binding on root.
        this.llPromotionRow.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set, so one pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single mapped bit.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every id returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id as handled, without storing it.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
