/*
 * Concrete binding for drink_parent_layout. Its public constructor has mapBindings walk the
 * inflated tree into a seven-slot array, using sViewsWithIds to put each child with an id at a
 * fixed index and the root at index 0. It then passes those views to the parent constructor.
 * mDirtyFlags, guarded by the instance lock, records whether a rebind is pending: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class DrinkParentLayoutBindingImpl extends DrinkParentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the indices run
        // from 1 to 6 and the array size is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arraw_layout, 1);
        sViewsWithIds.put(R.id.choose_drink_text, 2);
        sViewsWithIds.put(R.id.pack, 3);
        sViewsWithIds.put(R.id.iv_arrow_expand, 4);
        sViewsWithIds.put(R.id.rl, 5);
        sViewsWithIds.put(R.id.drink_list_item, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DrinkParentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DrinkParentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's parameter order, not slot order. For example, drinkListItem
        // comes from slot 6 while pack comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view returns it
        // instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // Only this one variable id is accepted; any other returns false so the caller knows the
        // variable is not part of this layout.
        if (15 == variableId) {
            setDrinkAdapter((com.cymero.my.views.adapter.ChooseYourDrinkAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrinkAdapter(@Nullable com.cymero.my.views.adapter.ChooseYourDrinkAdapter DrinkAdapter) {
        this.mDrinkAdapter = DrinkAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose changes need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending before the constructor body
     * reaches invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
