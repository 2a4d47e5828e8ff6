/*
 * Concrete binding for promotions_vertical_list_item. A static id-to-slot table lets mapBindings
 * fill a twelve-entry array, and the constructor casts those views into the superclass fields.
 * setVariable routes the menuData id to setMenuData, which only stores the item. invalidateAll
 * sets bit 1 and requests a rebind, and executeBindings clears the flags without writing to any
 * view, so showing the item's data on the views happens outside this class.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.GetCategoryItemsQuery.Item;
import com.cymero.my.R;

public class PromotionsVerticalListItemBindingImpl extends PromotionsVerticalListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so includes are null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are listed in layout order; slot 0 is the root row llRow.
        sViewsWithIds.put(R.id.ll_menu_item, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.promotion_lit_item_image, 3);
        sViewsWithIds.put(R.id.tv_filter_tags, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.ll_tags, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.note, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.price_strike, 10);
        sViewsWithIds.put(R.id.radio, 11);
    }

    public PromotionsVerticalListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PromotionsVerticalListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not the slot numbers: for example,
        // description is read from slot 7 and llMenuItem from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.nex3z.flowlayout.FlowLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root row's plain tag is cleared before setRootTag stores this binding on root.
        this.llRow.setTag(null);
        setRootTag(root);
        // Sets bit 1, so one pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with only bit 1.
                mDirtyFlags = 0x2l;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and becomes false only for ids that this binding does not own.
        boolean variableSet = true;
        // 23 is the generated id of the menuData variable
        if (23 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed;
            // null passes through to setMenuData.
            setMenuData((com.cymero.my.GetCategoryItemsQuery.Item) variable);
        }
        else {
            // Any id other than 23 is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuData(@Nullable Item MenuData) {
        // Only stores the item. No dirty bit is set and no rebind is requested, so the views are
        // left as they are.
        this.mMenuData = MenuData;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; mMenuData is not read here.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every id returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
