/*
 * Concrete binding for infinite_scrolling_fragments. It has no variables or expressions, so its
 * bind cycle only sets and clears a dirty flag. The static table maps each child view id to a slot
 * in the array that mapBindings fills from the view tree. The private constructor casts those
 * slots into the superclass fields and keeps slot 0 as the root ConstraintLayout. invalidateAll
 * marks the binding dirty and schedules a rebind, hasPendingBindings reports that flag, and
 * executeBindings clears it.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class InfiniteScrollingFragmentsBindingImpl extends InfiniteScrollingFragmentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 are indexes into the bindings array. Slot 0 is the root, so it is not
        // listed. For example, R.id.toggle maps to 5, and bindings[5] is cast to RadioGroup in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timer_layout, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.textTime, 3);
        sViewsWithIds.put(R.id.textTimeLeft, 4);
        sViewsWithIds.put(R.id.toggle, 5);
        sViewsWithIds.put(R.id.delivery_radio_button, 6);
        sViewsWithIds.put(R.id.self_collect_store, 7);
        sViewsWithIds.put(R.id.shimmer_layout, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.recyclerView_place_holder, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InfiniteScrollingFragmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InfiniteScrollingFragmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RadioButton) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root, so it can
        // later be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables to track separately.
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
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only marks the binding clean, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
