/*
 * Shows a filter option's label in the row's text view. setFilterData stores the option, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings tests
 * both bits through the mask 0x3 and writes the label, or null when no option is set. The dirty
 * flags are read and written only inside blocks synchronized on this instance.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.GetCategoryItemsQuery;
import com.cymero.my.R;

public class FilterListItemBindingImpl extends FilterListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The check box and divider are found by id at slots 2 and 3. Slot 0 is the root and slot
        // 1 is the text view found through its binding tag, so mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.check_box, 2);
        sViewsWithIds.put(R.id.divider_one, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at first, so hasPendingBindings is true until the constructor's
     * invalidateAll sets the flags to exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public FilterListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on the text view after mapping, as is done for the root.
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 19 is the id setFilterData passes to notifyPropertyChanged; any other id returns false.
        if (19 == variableId) {
            setFilterData((GetCategoryItemsQuery.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterData(@Nullable GetCategoryItemsQuery.Option FilterData) {
        this.mFilterData = FilterData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setFilterData call during this pass
        // sets its bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterDataLabel = null;
        com.cymero.my.GetCategoryItemsQuery.Option filterData = mFilterData;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the label
        // is written. After setFilterData the flags include 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null option the label stays null, so the text view is given null.
                if (filterData != null) {
                    // read filterData.label
                    filterDataLabel = filterData.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, filterDataLabel);
        }
    }

}
