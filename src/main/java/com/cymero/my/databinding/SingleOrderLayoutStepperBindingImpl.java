/*
 * Concrete binding for single_order_layout_stepper. The static tables tell mapBindings where each
 * view lands in a seven-slot array. Slot 0 is the root CardView, 1 the RelativeLayout hosting the
 * included stepper_for_home_status layout, 2 that layout's binding, and 3 to 6 the views found by
 * id. The constructor casts those slots into the parent's fields, registers steps as a child
 * binding and invalidates everything. A rebind then only clears dirty bits and forwards execution
 * to steps.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.BR;
import com.cymero.my.R;

public class SingleOrderLayoutStepperBindingImpl extends SingleOrderLayoutStepperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 includes one layout, stepper_for_home_status, whose binding is stored
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"stepper_for_home_status"},
            new int[] {2},
            new int[] {com.cymero.my.R.layout.stepper_for_home_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_type, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.arrow, 6);
    }

    public SingleOrderLayoutStepperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SingleOrderLayoutStepperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields; steps is local field 0, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.cymero.my.databinding.StepperForHomeStatusBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Registers steps as contained in this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.steps);
        this.stepsStep.setTag(null);
        this.stepsStepRelative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the mapping's null entry; assigning it replaces the all-ones initial
                // value and marks a pending rebind.
                mDirtyFlags = 0x2L;
        }
        steps.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the nested stepper has unbound changes.
        if (steps.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the call reports true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        steps.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSteps((com.cymero.my.databinding.StepperForHomeStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSteps(com.cymero.my.databinding.StepperForHomeStatusBinding Steps, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only a whole-object change (BR._all) on steps sets bit 0x1 and requests
                        // a rebind; any other field id returns false.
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
            // Flags are cleared under the lock before execution, so a change arriving mid-pass
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(steps);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): steps
        flag 1 (0x2L): null
    flag mapping end*/
}
