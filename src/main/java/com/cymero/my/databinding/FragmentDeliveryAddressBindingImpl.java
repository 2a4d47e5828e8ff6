/*
 * Connects the delivery-address fragment layout to its data-binding object. A static table maps
 * three view ids and one included layout to slots in the array that mapBindings fills, and the
 * constructor hands those slots to the parent binding. The class stores no variables of its own.
 * Its dirty-flag cycle only forwards invalidation, pending checks, the lifecycle owner and
 * execution to the included empty-view binding.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDeliveryAddressBindingImpl extends FragmentDeliveryAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Root slot 0 holds one include, put in slot 1 and built from empty_view_my_save_addr. The
        // 5 passed to IncludedLayouts is the slot count and matches the array size given to
        // mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"empty_view_my_save_addr"},
            new int[] {1},
            new int[] {com.cymero.my.R.layout.empty_view_my_save_addr});
        // These are plain id lookups: a view with one of these ids lands in the given slot, so
        // constraint_data_view becomes bindings[2] and add_new_address becomes bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cymero.my.R.id.constraint_data_view, 2);
        sViewsWithIds.put(com.cymero.my.R.id.recycler_view_delivery_addr, 3);
        sViewsWithIds.put(com.cymero.my.R.id.add_new_address, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeliveryAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observed slot for the included binding. Each cast
        // must match the view that mapBindings placed in that slot, in the order the parent
        // constructor expects.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.cymero.my.databinding.EmptyViewMySaveAddrBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the include as local field 0, which is the id that onFieldChange switches on.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root, so that setRootTag can attach
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer runs before this constructor body, so this call replaces the
        // all-ones start value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings is the step
        // that pushes that work through.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.cymero.my.databinding.EmptyViewMySaveAddrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.cymero.my.databinding.EmptyViewMySaveAddrBinding EmptyView, int fieldId) {
        // field id 0 stands for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the include runs, so a change raised
            // during this call sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
