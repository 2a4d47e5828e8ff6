/*
 * Concrete binding for the offer sub-list item: it maps four view slots, passes them to the parent
 * and keeps a dirty-flag word. Setting the menu item only stores it, and executeBindings clears
 * the flags without writing to any view.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CheckoutOfferSubListItemBindingImpl extends CheckoutOfferSubListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the root is slot 0 and the three ids fill slots 1 to 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cymero.my.R.id.lable, 1);
        sViewsWithIds.put(com.cymero.my.R.id.discount_name, 2);
        sViewsWithIds.put(com.cymero.my.R.id.discount_val, 3);
    }

    public CheckoutOfferSubListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 must cover slots 0 through 3, which the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CheckoutOfferSubListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // lableHourOnly is slot 0, the root, so this clears the tag it carried for mapping before
        // setRootTag attaches this binding to root.
        this.lableHourOnly.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 so that hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only variable id 23 is accepted; any other id returns false and stores nothing.
        if (23 == variableId) {
            setMenuData((com.cymero.my.GetCategoryItemsQuery.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuData(@Nullable com.cymero.my.GetCategoryItemsQuery.Item menuData) {
        this.mMenuData = menuData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observed fields, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound after the flags are cleared, so menuData never reaches the views here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
