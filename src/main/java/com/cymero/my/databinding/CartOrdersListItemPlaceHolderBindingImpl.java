/*
 * Builds the concrete binding for cart_orders_list_item_place_holder by collecting its views once
 * through mapBindings and passing them up to the parent constructor. There are no variables or
 * expressions, so binding work reduces to resetting mDirtyFlags. invalidateAll sets that flag and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it, each while
 * holding this instance's lock.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.R;

public class CartOrdersListItemPlaceHolderBindingImpl extends CartOrdersListItemPlaceHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the slot for each view id. Slot 0 is the root, and the ids take slots 1 to 11. The
     * slots differ from the list item binding's, since here disclaimer is 8 rather than 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_name, 1);
        sViewsWithIds.put(R.id.price_layouyt, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.strike_throuh_price, 4);
        sViewsWithIds.put(R.id.subItemName, 5);
        sViewsWithIds.put(R.id.sub_items_list, 6);
        sViewsWithIds.put(R.id.original_price, 7);
        sViewsWithIds.put(R.id.disclaimer, 8);
        sViewsWithIds.put(R.id.edit_items, 9);
        sViewsWithIds.put(R.id.delete_items, 10);
        sViewsWithIds.put(R.id.vw_separator, 11);
    }

    public CartOrdersListItemPlaceHolderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root and the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CartOrdersListItemPlaceHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. So bindings[10] becomes deleteItems,
        // bindings[8] becomes disclaimer, and the root in bindings[0] becomes viewForeground.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[11]
            );
        // Clearing the root's tag before setRootTag lets the root view be linked to this binding.
        this.viewForeground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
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
        // No variable is stored, and true is returned whatever variableId is.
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
            // Only resets the flag, because no values are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
