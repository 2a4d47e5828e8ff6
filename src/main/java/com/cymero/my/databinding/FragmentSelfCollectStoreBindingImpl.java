/*
 * Connects the self-collect store layout to its views and to an included empty-state binding, and
 * tracks changes in a bit mask. The public constructor maps the inflated tree into five slots. The
 * private constructor hands those slots to the parent, links the included binding and schedules a
 * first pass with invalidateAll. When the included binding reports a whole-object change, bit 0x1
 * is set. executeBindings then clears the mask and runs the included binding's pending work.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.BR;

public class FragmentSelfCollectStoreBindingImpl extends FragmentSelfCollectStoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the size passed to mapBindings. The include on the root (slot 0) puts
        // the empty-state layout's binding in slot 1, and the next block fills slots 2 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view_self_collect_store"},
            new int[] {1},
            new int[] {com.cymero.my.R.layout.empty_view_self_collect_store});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cymero.my.R.id.constraint_data_view, 2);
        sViewsWithIds.put(com.cymero.my.R.id.recycler_view_self_collect_store, 3);
        sViewsWithIds.put(com.cymero.my.R.id.use_another_location, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSelfCollectStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelfCollectStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The included binding is field 0, which is
        // the only id onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.cymero.my.databinding.EmptyViewSelfCollectStoreBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Links the included binding to this one, so its change and rebind requests pass through
        // this binding.
        setContainedBinding(emptyView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to only bit 0x2, the bit with no variable behind it. The included
                // binding is invalidated separately on the next line and keeps its own mask.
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
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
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
                return onChangeEmptyView((com.cymero.my.databinding.EmptyViewSelfCollectStoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.cymero.my.databinding.EmptyViewSelfCollectStoreBinding EmptyView, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0x1 and returns true to request a
            // rebind; any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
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
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the included binding runs. A change that
            // arrives during the pass therefore sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
