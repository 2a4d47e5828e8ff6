/*
 * Binds the saved-address list item layout to a GetCustomerAddressQuery.Address value. The
 * constructor has mapBindings fill an array with the root and the two views that have ids, hands
 * them to the parent, then calls invalidateAll so a binding pass is requested. setVariable routes
 * variable id 14 to setDeliveryAddrData, which keeps the reference in mDeliveryAddrData.
 * executeBindings only clears the dirty flags and writes no view.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.GetCustomerAddressQuery;
import com.cymero.my.R;

public class SavedAddressListItemBindingImpl extends SavedAddressListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array: header to 1 and address_details to 2, and
        // slot 0 is the root, which is why mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.address_details, 2);
    }

    public SavedAddressListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SavedAddressListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in its own order, not slot order: slot 2 (address_details)
        // first, then slot 1 (header), then the root LinearLayout from slot 0; the 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.linearLayout.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so earlier bits are replaced; any nonzero value
                // makes hasPendingBindings return true until executeBindings clears it.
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
        // Only id 14 is accepted; any other id leaves state unchanged and returns false, telling
        // the caller this layout has no such variable.
        if (14 == variableId) {
            setDeliveryAddrData((com.cymero.my.GetCustomerAddressQuery.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryAddrData(@Nullable GetCustomerAddressQuery.Address DeliveryAddrData) {
        // This only stores the reference; it sets no dirty bit and requests no rebind.
        this.mDeliveryAddrData = DeliveryAddrData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
