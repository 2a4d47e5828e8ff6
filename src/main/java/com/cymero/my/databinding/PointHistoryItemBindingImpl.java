/*
 * Concrete binding for point_history_item that finds the root LinearLayout and the four text views
 * once, keeps pending work in one dirty-flag word and accepts the balanceHistoryDataItem variable.
 * The constructor maps the views into a five-slot array, passes the text views to the parent, tags
 * the root and calls invalidateAll to mark a pending rebind. executeBindings only clears the
 * flags, so the stored item is never written into the views here.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.R;

public class PointHistoryItemBindingImpl extends PointHistoryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers index the array that mapBindings returns. Slot 0 holds the root
        // LinearLayout, which has no entry here, and slots 1 to 4 hold the text views.
        sViewsWithIds.put(R.id.earned_point, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.price, 4);
    }
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public PointHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PointHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: 3 is date, 1 earnedPoint, 4 price,
        // 2 title. A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // Clears any tag the layout put on the root LinearLayout.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single flag standing for a full rebind. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the word
            // to 0.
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
            // Any other id returns false, telling the caller the variable does not belong to this
            // layout. For id 8, a value of the wrong type fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalanceHistoryDataItem(@Nullable com.cymero.my.GetRewardsQuery.Item BalanceHistoryDataItem) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mBalanceHistoryDataItem = BalanceHistoryDataItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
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
