/*
 * Concrete binding for the order-status list item: it places the six child views by id in slots 1
 * to 6 and the CardView root in slot 0, then passes them to the base constructor. There are no
 * variables or observed fields, so a binding pass only clears the dirty flag.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class HomeOrderStatusListItemBindingImpl extends HomeOrderStatusListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_type, 1);
        sViewsWithIds.put(R.id.order_stage, 2);
        sViewsWithIds.put(R.id.estimated_arrival_time, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.arrow, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeOrderStatusListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root and 1 to 6 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeOrderStatusListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root in slot 0 is the only view missing from the id table; its binding tag is
        // cleared.
        this.cvContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for a full rebind, since the layout has no variables
                // to track separately.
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
        // Accepts any id and any object without storing it, and returns true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only takes and zeroes the flags; no view is updated, but afterwards hasPendingBindings
        // returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
