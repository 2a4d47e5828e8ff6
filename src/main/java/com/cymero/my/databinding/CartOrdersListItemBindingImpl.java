/*
 * Builds the concrete binding for cart_orders_list_item by finding all of its views once through
 * mapBindings and passing them up to the parent constructor. It holds no variables or expressions,
 * so a rebind only clears a flag. mDirtyFlags is the state these methods share: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each inside a lock on this
 * instance. The constructor calls invalidateAll last, after the views and the root tag are in
 * place.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.R;

public class CartOrdersListItemBindingImpl extends CartOrdersListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Slot 0 is
     * kept for the root, so the ids fill slots 1 to 14. For example, R.id.decrease maps to 8, and
     * bindings[8] later becomes the decrease ImageView.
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
        sViewsWithIds.put(R.id.decrease, 8);
        sViewsWithIds.put(R.id.itemCount, 9);
        sViewsWithIds.put(R.id.increase, 10);
        sViewsWithIds.put(R.id.disclaimer, 11);
        sViewsWithIds.put(R.id.edit_items, 12);
        sViewsWithIds.put(R.id.delete_items, 13);
        sViewsWithIds.put(R.id.vw_separator, 14);
    }

    public CartOrdersListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the root in slot 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CartOrdersListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. So
        // bindings[13] goes to deleteItems, and bindings[0], the root, becomes viewForeground. If
        // a slot holds a view of another class, the cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[14]
            );
        // Clears the tag the inflated root carried, so that setRootTag can link this binding to
        // the root view.
        this.viewForeground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough for hasPendingBindings to report true until
                // executeBindings runs.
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
        // It stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed fields exist, so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so running the bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
