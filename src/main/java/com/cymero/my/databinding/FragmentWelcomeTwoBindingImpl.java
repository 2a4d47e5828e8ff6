/*
 * Binds the welcome-two layout's views to fields, with no variables or observable expressions to
 * evaluate. The public constructor has mapBindings walk the inflated tree into a four-slot array.
 * Views with ids go to the slots listed in sViewsWithIds, and the root view goes to slot 0. The
 * slots are cast and handed to the superclass. mDirtyFlags records whether a rebind is pending,
 * and executeBindings only clears it.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class FragmentWelcomeTwoBindingImpl extends FragmentWelcomeTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id's number is its slot in the bindings array and must match the casts in the
        // private constructor; for example, desc_one lands in slot 3, which is cast to
        // AppCompatImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_show1, 1);
        sViewsWithIds.put(R.id.title_one, 2);
        sViewsWithIds.put(R.id.desc_one, 3);
    }

    /**
     * Starts with every bit set so the binding counts as pending even before invalidateAll narrows
     * it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentWelcomeTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root at slot 0 plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentWelcomeTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
        );

        // Clears the tag the root carried for mapping; setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The layout has no variables, so a single bit stands for everything being dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the value is ignored and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply to views, so clearing the flags is the whole
            // binding pass.
            mDirtyFlags = 0;
        }
    }

}
