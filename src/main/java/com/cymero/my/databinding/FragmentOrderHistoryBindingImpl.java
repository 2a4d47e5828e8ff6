/*
 * Binds the order-history layout, where mapBindings fills 17 slots using the static tables. The
 * slots hold the root ConstraintLayout, an inner ConstraintLayout hosting two copies of the
 * order_history_empty_state include, and the activity_back_base header include. They also hold
 * radio buttons, recyclers and other views found by id. The three includes are observed as local
 * fields 0 to 2, each with its own dirty bit, and every lifecycle, invalidation, pending check and
 * execute call is forwarded to all three. With no variables bound, executeBindings only clears the
 * flags and runs the included bindings.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cymero.my.R;

public class FragmentOrderHistoryBindingImpl extends FragmentOrderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes the header at slot 2; slot 1, the inner layout, includes two empty-state
        // layouts at slots 3 and 4, both from the same layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"activity_back_base"},
            new int[] {2},
            new int[] {R.layout.activity_back_base});
        sIncludes.setIncludes(1, 
            new String[] {"order_history_empty_state", "order_history_empty_state"},
            new int[] {3, 4},
            new int[] {R.layout.order_history_empty_state,
                R.layout.order_history_empty_state});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 16 hold views found by id that carry no binding expressions.
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.prepared_by_title, 6);
        sViewsWithIds.put(R.id.filter_icon, 7);
        sViewsWithIds.put(R.id.radiogroup_order_history, 8);
        sViewsWithIds.put(R.id.radio_delivery_addr, 9);
        sViewsWithIds.put(R.id.radio_dine_in, 10);
        sViewsWithIds.put(R.id.radio_self_collect, 11);
        sViewsWithIds.put(R.id.recycler_delivery, 12);
        sViewsWithIds.put(R.id.recycler_self_collect, 13);
        sViewsWithIds.put(R.id.recycler_dine_in, 14);
        sViewsWithIds.put(R.id.barrier, 15);
        sViewsWithIds.put(R.id.view_more, 16);
    }
    /**
     * Starts with all bits set, so the binding is pending before its first execution; 0x1, 0x2 and
     * 0x4 mark changes in header, emptyViewTab and emptyView, and 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    /**
     * Inner ConstraintLayout from slot 1 that contains the two empty-state includes; it is kept so
     * its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentOrderHistoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, the three included bindings whose ids 0, 1 and
        // 2 match the cases in onFieldChange; the slots are cast in the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cymero.my.databinding.OrderHistoryEmptyStateBinding) bindings[4]
            , (com.cymero.my.databinding.OrderHistoryEmptyStateBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.cymero.my.databinding.ActivityBackBaseBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clears the tags on the two bound layouts after mapBindings has read them; setRootTag
        // then stores this binding on the root view.
        this.clMain.setTag(null);
        // Registers each include as contained, so its changes reach onFieldChange and its bindings
        // run from executeBindingsOn.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.emptyViewTab);
        setContainedBinding(this.header);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any per-include bits, since a full rebind covers them; each
                // include is then invalidated on its own.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        emptyViewTab.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then each include, returning at the first with pending work;
        // false only when all four are clean.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (emptyViewTab.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        emptyViewTab.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Dispatch by local field id: 0 header, 1 emptyViewTab, 2 emptyView; any other id
            // reports no change.
            case 0 :
                return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseBinding) object, fieldId);
            case 1 :
                return onChangeEmptyViewTab((com.cymero.my.databinding.OrderHistoryEmptyStateBinding) object, fieldId);
            case 2 :
                return onChangeEmptyView((com.cymero.my.databinding.OrderHistoryEmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseBinding Header, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the bit; any other field id from the header is ignored and
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyViewTab(com.cymero.my.databinding.OrderHistoryEmptyStateBinding EmptyViewTab, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyView(com.cymero.my.databinding.OrderHistoryEmptyStateBinding EmptyView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a change that arrives
            // during execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs in the same order as invalidateAll: header, then emptyViewTab, then emptyView.
        executeBindingsOn(header);
        executeBindingsOn(emptyViewTab);
        executeBindingsOn(emptyView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
