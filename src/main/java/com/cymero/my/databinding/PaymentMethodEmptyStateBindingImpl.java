/*
 * Implements the empty-state binding by collecting its five views in one pass over the view tree.
 * It then runs data binding's dirty-flag cycle, which has no expressions to evaluate. The public
 * constructor builds the views array, and the private one passes the views to the superclass,
 * clears the root tag and schedules a first rebind. When executeBindings later runs, it only
 * resets the flag.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class PaymentMethodEmptyStateBindingImpl extends PaymentMethodEmptyStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is reserved for the tagged root, so
     * four ids plus the root give the size 5 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_one, 1);
        sViewsWithIds.put(R.id.txt_one, 2);
        sViewsWithIds.put(R.id.txt_two, 3);
        sViewsWithIds.put(R.id.order_now, 4);
    }

    public PaymentMethodEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array where each view sits at the index chosen
        // by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentMethodEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root carries a tag that mapBindings used to recognise it. Clearing the tag
        // afterwards frees the view's tag for other uses.
        this.emptyParent.setTag(null);
        // Stores this binding on the root so that a later lookup from the view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. A non-zero value marks a pending rebind, which
                // requestRebind then schedules.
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
        boolean variableSet = true;
            // The layout declares no variables, so the value is ignored and every id is reported
            // as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a rebind only clears the flags, and after that
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
