/*
 * Connects the dine-in fragment layout to the FragmentDineInBinding fields. It maps three view ids
 * and one included layout to slots filled by mapBindings, then passes those slots to the parent
 * constructor. No variables are bound here. Invalidation, pending checks, the lifecycle owner and
 * execution all pass through to the included empty-view binding, which is watched as local field
 * 0.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDineInBindingImpl extends FragmentDineInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Root slot 0 holds one include, placed in slot 1 and built from
        // empty_view_self_collect_store. The array has 5 slots.
        sIncludes.setIncludes(0, 
            new String[] {"empty_view_self_collect_store"},
            new int[] {1},
            new int[] {com.cymero.my.R.layout.empty_view_self_collect_store});
        // Views with these ids land in slots 2 to 4. For example, use_another_location becomes
        // bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cymero.my.R.id.constraint_data_view, 2);
        sViewsWithIds.put(com.cymero.my.R.id.recycler_view_dine_in, 3);
        sViewsWithIds.put(com.cymero.my.R.id.use_another_location, 4);
    }

    public FragmentDineInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDineInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root ConstraintLayout and is passed to the parent as container, so
        // this class keeps no separate root field.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cymero.my.databinding.EmptyViewSelfCollectStoreBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag that mapBindings read from the root, because setRootTag below puts this
        // binding there instead.
        this.container.setTag(null);
        setContainedBinding(this.emptyView);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends at 0x2 rather than all ones, and a
        // first bind is requested.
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
        // Work still waiting in the include keeps this binding pending until executeBindings
        // passes it on.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything.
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
                return onChangeEmptyView((com.cymero.my.databinding.EmptyViewSelfCollectStoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.cymero.my.databinding.EmptyViewSelfCollectStoreBinding EmptyView, int fieldId) {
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
            // Clearing the flags before the include executes means a change raised meanwhile sets
            // a new bit and is not lost.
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
