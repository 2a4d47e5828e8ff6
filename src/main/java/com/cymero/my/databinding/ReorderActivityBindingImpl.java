/*
 * Concrete binding for the reorder screen that wires in the included header layout as a contained,
 * observed child. The constructor maps ten view slots, registers header as local field 0 and calls
 * invalidateAll, which marks both this binding and header dirty. A change reported by header sets
 * a bit in mDirtyFlags. executeBindings then clears the flags and runs header's own pending
 * bindings. The adapter variable is only stored, and no view here reads it.
 */
package com.cymero.my.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.R;

public class ReorderActivityBindingImpl extends ReorderActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total. The include found at root slot 0 goes into slot 1 and is built from
        // activity_back_base.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"activity_back_base"}
            , new int[] {1}
            , new int[] {com.cymero.my.R.layout.activity_back_base});
        // The plain id-tagged views take slots 2 to 9, after the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reorder_parent_layout, 2);
        sViewsWithIds.put(R.id.text_select_item, 3);
        sViewsWithIds.put(R.id.reorder_list_items, 4);
        sViewsWithIds.put(R.id.linear_add_btn_wrapper, 5);
        sViewsWithIds.put(R.id.addToCartButton, 6);
        sViewsWithIds.put(R.id.add_to_card, 7);
        sViewsWithIds.put(R.id.txt_view_main_price, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
    }

    public ReorderActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReorderActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the header binding. Slot 0, the root
        // LinearLayout, is passed as rootLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.cymero.my.databinding.ActivityBackBaseBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Registers header as local field 0, so its change notifications arrive in onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.header);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Header is invalidated as well, so a full rebind also refreshes the included layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, even when this binding's own flags are
        // clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id returns false to tell the caller the
        // variable is unknown here.
        if (26 == variableId) {
            setReorderadapter((com.cymero.my.views.adapter.ReOrderListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReorderadapter(@Nullable com.cymero.my.views.adapter.ReOrderListAdapter Reorderadapter) {
        // Only stores the reference. executeBindings reads no variable, so no rebind follows from
        // this call.
        this.mReorderadapter = Reorderadapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included header observes the same lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseBinding HeaderObj, int fieldId) {
        // Only field id 0 is handled. It sets bit 0x1 and returns true, which lets the base class
        // request a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the header is executed, so a change that
            // arrives during that run sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
