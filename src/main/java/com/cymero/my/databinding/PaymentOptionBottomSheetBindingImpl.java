/*
 * Implements the bottom-sheet binding. It gathers the four id-bearing views and the root into a
 * five-slot array with one tree walk, then passes them to the superclass in constructor order.
 * Because the layout has no variables, the rebind cycle only sets and clears a single dirty bit.
 * The constructor ends by calling invalidateAll, so a first rebind is always requested for a new
 * instance.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class PaymentOptionBottomSheetBindingImpl extends PaymentOptionBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slots assigned here decide the casts below. For example, recycler is stored at 3 and is
     * read back as bindings[3].
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_sheet, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.continue_button, 4);
    }

    public PaymentOptionBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 5 is the array length: slot 0 holds the root and slots 1 to 4 hold the mapped
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentOptionBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the layout has no observable fields, which is also
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the marker tag on the root once it has been mapped, so the tag is free for the
        // app.
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so later lookups from the view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock, then requestRebind schedules
                // executeBindings outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // No expressions exist, so rebinding consists of resetting the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
