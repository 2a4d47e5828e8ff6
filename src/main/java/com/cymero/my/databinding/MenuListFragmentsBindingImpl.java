/*
 * Fills MenuListFragmentsBinding for menu_list_fragments, mapping slot 0 to the root LinearLayout
 * and slots 1 and 2 to the ProgressBar and the RecyclerView by id. setVariable routes three
 * numeric variable ids to typed setters that only store their argument. invalidateAll sets the
 * dirty-flag long, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class MenuListFragmentsBindingImpl extends MenuListFragmentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow this table, with progress in 1 and menu_recycler_view in 2; the super call
        // below reads them in the reverse order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.menu_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MenuListFragmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuListFragmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable field is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending until executeBindings resets it
                // to 0.
                mDirtyFlags = 0x8L;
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
        // Id 4 selects setAdapterMenus, 21 selects setHomePageViewModal and 35 selects
        // setViewModelMenu; other ids return false. Ids 4 and 35 match
        // MenuItemsFragmentsBindingImpl, where id 4 expects a MenuHorizontalAdapter. Passing that
        // adapter here with id 4 throws a ClassCastException.
        if (4 == variableId) {
            setAdapterMenus((com.cymero.my.views.adapter.MenuListAdapter) variable);
        }
        else if (21 == variableId) {
            setHomePageViewModal((com.cymero.my.viewmodals.HomePageViewModal) variable);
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
    public void setAdapterMenus(@Nullable com.cymero.my.views.adapter.MenuListAdapter AdapterMenus) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, though
        // getAdapterMenus sees the new value at once.
        this.mAdapterMenus = AdapterMenus;
    }
    @Override
    public void setHomePageViewModal(@Nullable com.cymero.my.viewmodals.HomePageViewModal HomePageViewModal) {
        this.mHomePageViewModal = HomePageViewModal;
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
