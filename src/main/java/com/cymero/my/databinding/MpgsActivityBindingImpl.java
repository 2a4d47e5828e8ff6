/*
 * Concrete binding for mpgs_activity that ties the header sub-binding into its own update cycle.
 * The constructor maps five slots. Slot 0 is the root, the include table places the header at slot
 * 2, and the ID table places payment progress, web view and progress bar at 1, 3 and 4.
 * Invalidation, the pending check, the lifecycle owner and rebinds are each passed on to the
 * header, so this binding reports pending whenever the header does. A whole-object change to the
 * header, seen as local field 0, sets dirty bit 0.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.R;

public class MpgsActivityBindingImpl extends MpgsActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the five slots; the setIncludes call on slot 0 says the
        // root holds one activity_back_base_game include, whose binding goes in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_back_base_game"},
            new int[] {2},
            new int[] {R.layout.activity_back_base_game});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_progress, 1);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MpgsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MpgsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.cymero.my.databinding.ActivityBackBaseGameBinding) bindings[2]
            , (bindings[1] != null) ? com.cymero.my.databinding.PaymentProcessingLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.webkit.WebView) bindings[3]
            );
        this.rootLayout.setTag(null);
        // Makes this binding the header's container, so a rebind the header requests is scheduled
        // through this binding.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the whole-binding flag; bit 0 is kept for header changes, as the flag
                // mapping below records.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so both rebind in the same pass.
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
        // The header's own unapplied changes also count as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header, matching flag 0 in the mapping below.
                return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseGameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseGameBinding Header, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a change with field id 0 marks the header dirty; any other field id
                    // returns false and sets no flag.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock. This binding has no expressions of its own, so the
            // pass only runs the header's pending bindings, immediately and within this pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
