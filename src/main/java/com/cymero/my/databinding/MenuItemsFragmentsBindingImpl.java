/*
 * Fills MenuItemsFragmentsBinding for the menu_items_fragments layout: slot 0 is the root
 * LinearLayout and slot 1 is the RecyclerView, found by id. setVariable dispatches numeric
 * variable ids to the two typed setters, which only store the value. The dirty-flag long is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, which applies nothing
 * else to the views.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class MenuItemsFragmentsBindingImpl extends MenuItemsFragmentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_recycler_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MenuItemsFragmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root, and the one view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MenuItemsFragmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 4 goes to setAdapterMenus and id 35 to setViewModelMenu. Any other id returns false,
        // telling the caller this binding has no such variable. A value of the wrong type fails
        // the cast with a ClassCastException.
        if (4 == variableId) {
            setAdapterMenus((com.cymero.my.views.adapter.MenuHorizontalAdapter) variable);
        }
        else if (35 == variableId) {
            setViewModelMenu((com.cymero.my.viewmodals.MenuViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAdapterMenus(@Nullable com.cymero.my.views.adapter.MenuHorizontalAdapter AdapterMenus) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mAdapterMenus = AdapterMenus;
    }
    @Override
    public void setViewModelMenu(@Nullable com.cymero.my.viewmodals.MenuViewModal ViewModelMenu) {
        this.mViewModelMenu = ViewModelMenu;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
