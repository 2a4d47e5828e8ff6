/*
 * Concrete binding for the store details card. It locates 14 views by id in one mapBindings pass,
 * passes them to the parent and keeps the root FrameLayout privately. A single dirty-flag word
 * tracks pending rebinds: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it. There is no variable to apply, so a rebind changes no view.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class FindStoreBottomPagerBindingImpl extends FindStoreBottomPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 go to the views with ids, and the root falls into slot 0 without an entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_name, 1);
        sViewsWithIds.put(R.id.bookmark_icon, 2);
        sViewsWithIds.put(R.id.distance, 3);
        sViewsWithIds.put(R.id.breakfast, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.ll_tag, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.direction, 8);
        sViewsWithIds.put(R.id.linear_store_timings, 9);
        sViewsWithIds.put(R.id.tv_day_schedule, 10);
        sViewsWithIds.put(R.id.linear_time_schedule_holder, 11);
        sViewsWithIds.put(R.id.txt_view_store_open_time, 12);
        sViewsWithIds.put(R.id.view_more, 13);
        sViewsWithIds.put(R.id.confirm_button, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FindStoreBottomPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FindStoreBottomPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, address comes first and
        // takes bindings[5], because R.id.address was put at 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.nex3z.flowlayout.FlowLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The parent declares no field for the root, so it is kept here as mboundView0.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and returns true for whatever id it is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
