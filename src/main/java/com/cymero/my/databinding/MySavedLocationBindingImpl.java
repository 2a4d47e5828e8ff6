/*
 * Binds a layout whose root holds an included header binding plus a radio group with three radio
 * buttons, and has no variables of its own. The public constructor maps the inflated views into a
 * six-slot array, and the private one hands those slots to the superclass fields. After that,
 * every change goes through one dirty-flag word, where bit 0x1 marks a header change and bit 0x2 a
 * full invalidation. invalidateAll, onChangeHeader and executeBindings update that word under the
 * instance lock, and hasPendingBindings also reports the header's own pending state.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cymero.my.BR;
import com.cymero.my.R;

public class MySavedLocationBindingImpl extends MySavedLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots match the size passed to mapBindings; slot 0, the root, contains the
        // activity_back_base layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_back_base"},
            new int[] {1},
            new int[] { R.layout.activity_back_base});
        // Views with ids get slots 2 to 5, the indices the private constructor casts to the radio
        // group and the three radio buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radiogroup, 2);
        sViewsWithIds.put(R.id.radio_delivery_addr, 3);
        sViewsWithIds.put(R.id.radio_dine_in, 4);
        sViewsWithIds.put(R.id.radio_self_collect, 5);
    }

    public MySavedLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MySavedLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the header binding, which is the only
        // id onFieldChange handles.
        super(bindingComponent, root, 1
            , (ActivityBackBaseBinding) bindings[1]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Registers the header as a contained binding so its changes are reported to onFieldChange
        // as local field 0.
        setContainedBinding(this.header);
        // Clears the tag that mapping used to find the root layout, then tags the root view with
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending header bit is replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ActivityBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ActivityBackBaseBinding Header, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the header sets bit 0x1 and returns true to ask for a
            // rebind; any specific field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
