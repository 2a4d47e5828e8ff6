/*
 * Maps the twelve views with ids in the bottom pager layout into the fields of its parent class
 * and binds no data. With no variables and no observed fields, the dirty flags only track whether
 * a pass is pending. invalidateAll sets 0x1, and executeBindings just clears it.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class FindKfcBottomPagerBindingImpl extends FindKfcBottomPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 12, with slot 0 for the root FrameLayout, so
        // mapBindings is asked for 13 slots.
        sViewsWithIds.put(R.id.store_name, 1);
        sViewsWithIds.put(R.id.bookmark_icon, 2);
        sViewsWithIds.put(R.id.distance, 3);
        sViewsWithIds.put(R.id.breakfast, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.ll_filter_type1, 6);
        sViewsWithIds.put(R.id.self_collect_text, 7);
        sViewsWithIds.put(R.id.filterText, 8);
        sViewsWithIds.put(R.id.phone, 9);
        sViewsWithIds.put(R.id.direction, 10);
        sViewsWithIds.put(R.id.view_more, 11);
        sViewsWithIds.put(R.id.confirm_button, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * All bits are set at first, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FindKfcBottomPagerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FindKfcBottomPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's alphabetical arguments. For example,
        // bindings[5], the view with id address, goes first, and bindings[1], store_name, goes
        // second to last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root has no id, so its binding tag is cleared here after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it just marks that a pass is pending.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to copy into the views. Clearing the flags is what makes
        // hasPendingBindings return false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
