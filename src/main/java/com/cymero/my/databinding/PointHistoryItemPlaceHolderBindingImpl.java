/*
 * Concrete binding for point_history_item_place_holder. It resolves the root LinearLayout and four
 * text views by id into a five-slot array and passes the text views to the parent. A long
 * dirty-flag word records whether a rebind is pending: the constructor marks it through
 * invalidateAll, and executeBindings resets it to 0 without touching any view. Setting
 * balanceHistoryDataItem through setVariable or the setter only stores the item, so the displayed
 * text is not changed by this class.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.R;

public class PointHistoryItemPlaceHolderBindingImpl extends PointHistoryItemPlaceHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 go to the text views by id. Slot 0 is taken by the root LinearLayout, which
        // is not listed.
        sViewsWithIds.put(R.id.earned_point, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.price, 4);
    }
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public PointHistoryItemPlaceHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PointHistoryItemPlaceHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is date, earnedPoint, price, title, which takes slots 3, 1, 4 and 2.
        // A field count of 0 means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag on the root layout before setRootTag marks the view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, replacing the all-ones initial value, then asks for
                // executeBindings to run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, so this reports true until executeBindings
            // writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated id of the balanceHistoryDataItem variable
        if (8 == variableId) {
            setBalanceHistoryDataItem((com.cymero.my.GetRewardsQuery.Item) variable);
        }
        else {
            // Ids other than 8 are rejected with false. A non-null value that is not a
            // GetRewardsQuery.Item throws on the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalanceHistoryDataItem(@Nullable com.cymero.my.GetRewardsQuery.Item BalanceHistoryDataItem) {
        // Stores the item only; the dirty flags stay as they are.
        this.mBalanceHistoryDataItem = BalanceHistoryDataItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are applied to the views; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
