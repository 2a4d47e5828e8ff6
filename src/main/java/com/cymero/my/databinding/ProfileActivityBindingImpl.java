/*
 * Concrete profile_activity binding that maps the inflated tree into 21 slots and fills the base
 * fields from them. It keeps dirty state in one bit field guarded by this: 0x1 is set when the
 * header reports a change, and 0x2 is set by invalidateAll. executeBindings clears the bits and
 * then runs the header's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also act on the header, so both bindings refresh together.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class ProfileActivityBindingImpl extends ProfileActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes activity_back_base; that layout's binding is stored
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"activity_back_base"},
            new int[] {1},
            new int[] {R.layout.activity_back_base});
        // Maps view ids to slots 2 through 20, so each view lands at the index the constructor
        // casts. For example, R.id.save goes to slot 18 and becomes the save field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.editTextFirstName, 3);
        sViewsWithIds.put(R.id.first_name, 4);
        sViewsWithIds.put(R.id.editTextSurName, 5);
        sViewsWithIds.put(R.id.surname, 6);
        sViewsWithIds.put(R.id.editTextPhoneNo, 7);
        sViewsWithIds.put(R.id.phone_no, 8);
        sViewsWithIds.put(R.id.editTextEmail, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.dob_text, 11);
        sViewsWithIds.put(R.id.voucher_text, 12);
        sViewsWithIds.put(R.id.dob, 13);
        sViewsWithIds.put(R.id.edt_dob, 14);
        sViewsWithIds.put(R.id.tv_dob_instruction, 15);
        sViewsWithIds.put(R.id.promotions, 16);
        sViewsWithIds.put(R.id.kfc_notification, 17);
        sViewsWithIds.put(R.id.save, 18);
        sViewsWithIds.put(R.id.need_to_change, 19);
        sViewsWithIds.put(R.id.delete_account, 20);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProfileActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ProfileActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because the header is the only observed field, with
        // local id 0. Argument order must match the base constructor: bindings[20] goes to
        // deleteAccount and bindings[0], the root, goes to rootLayout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.cymero.my.databinding.ActivityBackBaseBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Must come after super, since header is only assigned there. Registering it routes header
        // changes to onFieldChange as local field 0.
        setContainedBinding(this.header);
        // Clears the tag on the root layout, then tags root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; either non-zero
                // value still counts as pending.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header registered in the constructor; any other id falls
                // through and returns false.
                return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 marks the header dirty. For example, with flags at 0 this
                        // makes them 0x1, and hasPendingBindings returns true until
                        // executeBindings resets them.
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
            // Flags are cleared before the header runs, so a change reported during
            // executeBindingsOn sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
        flag mapping end*/
}
