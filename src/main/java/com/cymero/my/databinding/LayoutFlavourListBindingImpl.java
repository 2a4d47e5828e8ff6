/*
 * Concrete binding for layout_flavour_list. A static table maps each child view id to a slot
 * index, mapBindings walks the root into a 13-slot array, and the private constructor hands those
 * slots to the parent in its field order. The layout declares no variables or observable fields,
 * so setVariable, onFieldChange and executeBindings do nothing beyond reporting or clearing state.
 * mDirtyFlags, read and written under synchronized(this), only records whether a rebind is
 * pending.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.R;

public class LayoutFlavourListBindingImpl extends LayoutFlavourListBinding  {

    /**
     * Stays null because the layout has no included layouts, and mapBindings receives it as such.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root (flavourLl), so the ids below take slots 1 through 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.choose_flavour_text, 1);
        sViewsWithIds.put(R.id.flavour_pack, 2);
        sViewsWithIds.put(R.id.flavour_name_one, 3);
        sViewsWithIds.put(R.id.cart_increate_one, 4);
        sViewsWithIds.put(R.id.decrease_one, 5);
        sViewsWithIds.put(R.id.item_count_on_add_del_one, 6);
        sViewsWithIds.put(R.id.increase_one, 7);
        sViewsWithIds.put(R.id.flavour_name_two, 8);
        sViewsWithIds.put(R.id.cart_increate, 9);
        sViewsWithIds.put(R.id.decrease_two, 10);
        sViewsWithIds.put(R.id.item_count_on_add_del_two, 11);
        sViewsWithIds.put(R.id.increase_two, 12);
    }

    public LayoutFlavourListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at index 0 plus the 12 ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutFlavourListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slot order differs from field
        // order: for example, cartIncreate comes from bindings[9], cartIncreateOne from
        // bindings[4], and flavourLl from bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Removes the plain tag on the root that mapBindings read. setRootTag then attaches this
        // binding to the root view, so it can be found again from that view.
        this.flavourLl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since there is no variable to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; there are no expressions to evaluate or views to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
