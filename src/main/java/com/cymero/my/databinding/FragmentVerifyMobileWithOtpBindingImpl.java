/*
 * Supplies the concrete binding for the OTP verification layout. The public constructor calls
 * mapBindings, which walks the root view once and fills a seven-slot array. sViewsWithIds places
 * the views found by id, and sIncludes places the included header binding. The private constructor
 * then casts each slot into the superclass fields. Rebinding is driven by mDirtyFlags:
 * invalidateAll sets a bit and requests a rebind, header changes reported through onFieldChange
 * set the header bit, and executeBindings clears the flags and runs the header's bindings.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.BR;
import com.cymero.my.R;

public class FragmentVerifyMobileWithOtpBindingImpl extends FragmentVerifyMobileWithOtpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root ConstraintLayout, 2 is the included header, and 1 and 3 to 6
        // are the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 0, the root, is tagged activity_back_base, lands in slot 2,
        // and is inflated from R.layout.activity_back_base.
        sIncludes.setIncludes(0, 
            new String[] {"activity_back_base"},
            new int[] {2},
            new int[] {R.layout.activity_back_base});
        // Maps each view id to its slot in the bindings array; the casts in the private
        // constructor rely on these exact indices, e.g. otp_view must be slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_focus, 1);
        sViewsWithIds.put(R.id.otp_view, 3);
        sViewsWithIds.put(R.id.timer, 4);
        sViewsWithIds.put(R.id.title_not_your_no, 5);
        sViewsWithIds.put(R.id.verify_and_proceed, 6);
    }

    public FragmentVerifyMobileWithOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is fully built before the private constructor runs, so every field is assigned
        // from an already mapped tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyMobileWithOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, index 0, which onFieldChange treats as the
        // header; bindings[0], the root, goes into rootLayout even though it is the fourth view
        // argument.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.cymero.my.databinding.ActivityBackBaseBinding) bindings[2]
            , (com.goodiebag.pinview.Pinview) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            );
        // Clears the tag the root layout carried during mapping; setRootTag below then ties the
        // root view to this binding.
        this.rootLayout.setTag(null);
        // Marks header as contained in this binding so the two are treated as parent and child.
        setContainedBinding(this.header);
        setRootTag(root);
        // Sets an initial dirty bit so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x4 (bit 2) replaces any earlier bits, and any non-zero
                // value makes hasPendingBindings report true.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so both levels rebind on the next pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the header is asked afterwards, outside it, so
            // either side being dirty gives true.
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
        // Only the viewModel id is recognised; any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.cymero.my.viewmodals.VerifyYourMobileWithOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cymero.my.viewmodals.VerifyYourMobileWithOtpViewModel ViewModel) {
        // Only stores the reference; getViewModel returns it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included header uses this binding's lifecycle as well.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the header; any other slot id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) sets the header bit 0x1 and returns true; a change
        // to a single field returns false and leaves the flags as they are.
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
            // The flags are cleared before the header runs, so a bit set during executeBindingsOn
            // stays set for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass.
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
