/*
 * Supplies the concrete binding for the email entry layout. mapBindings fills a five-slot array
 * from the root view, placing views found by id through sViewsWithIds and the header binding
 * through sIncludes. The private constructor casts those slots into the superclass fields.
 * invalidateAll and header field changes mark mDirtyFlags. executeBindings clears the flags and
 * runs the header's bindings, and setViewModel only records the view model.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.BR;
import com.cymero.my.R;

public class FragmentVerifyYourInfoTakeEmailBindingImpl extends FragmentVerifyYourInfoTakeEmailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root ConstraintLayout, 1 to 3 are views found by id, 4 is the
        // included header.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include under the root is tagged activity_back_base, inflated from
        // R.layout.activity_back_base and stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"activity_back_base"},
            new int[] {4},
            new int[] {R.layout.activity_back_base});
        // Each id maps to a fixed slot; changing one index here means changing the matching cast
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_proceed, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.email_txt_input_layout, 3);
    }

    public FragmentVerifyYourInfoTakeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view once; the resulting array is the only source of the view references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyYourInfoTakeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the header at index 0; bindings[0] is passed last because
        // rootLayout is the last constructor parameter.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.cymero.my.databinding.ActivityBackBaseBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag the root layout carried for mapping before the root is tied to this
        // binding.
        this.rootLayout.setTag(null);
        // Registers header as a child binding of this one.
        setContainedBinding(this.header);
        setRootTag(root);
        // Sets the first dirty bit so an initial binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing, so any pending header bit is replaced; the
                // result is still non-zero and counts as pending.
                mDirtyFlags = 0x4L;
        }
        // The header gets its own invalidation, so it rebinds too.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag word means this level still needs to bind; otherwise the header
            // decides.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Recognises only the viewModel id; any other id yields false.
        if (BR.viewModel == variableId) {
            setViewModel((com.cymero.my.viewmodals.VerifyYourInfoTakePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cymero.my.viewmodals.VerifyYourInfoTakePhoneViewModel ViewModel) {
        // Stores the reference for getViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the header, is observed; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseBinding Header, int fieldId) {
        // A BR._all change on the header sets bit 0x1 and reports it as handled; narrower field
        // changes are ignored here.
        if (fieldId == BR._all) {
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
            // Clearing first means a bit raised while the header binds is kept for a later pass.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included header.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
