/*
 * Binds the contact-us success screen, which includes the activity_back_base layout as a child
 * binding named header. mapBindings fills a 22-slot array: slot 0 is the root, slot 8 is the
 * ActivityBackBaseBinding built for the include, and the other slots come from sViewsWithIds. The
 * header is registered as local field 0, whose dirty bit is 0x1, while this binding's own bit is
 * 0x2. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the header, so parent and child rebind, report pending work and share a lifecycle together.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.BR;
import com.cymero.my.R;

public class SuccessContactUsBindingImpl extends SuccessContactUsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) records that the include sits inside the view in slot 0, the root,
        // and that its binding for R.layout.activity_back_base goes into slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"activity_back_base"},
            new int[] {8},
            new int[] {R.layout.activity_back_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_to_home, 1);
        sViewsWithIds.put(R.id.contact_title, 2);
        sViewsWithIds.put(R.id.contact_value, 3);
        sViewsWithIds.put(R.id.email_title, 4);
        sViewsWithIds.put(R.id.email_value, 5);
        sViewsWithIds.put(R.id.full_name_title, 6);
        sViewsWithIds.put(R.id.full_name_value, 7);
        // Numbering jumps from 7 to 9 because slot 8 is taken by the included header binding.
        sViewsWithIds.put(R.id.kfc_strip, 9);
        sViewsWithIds.put(R.id.ll_contact, 10);
        sViewsWithIds.put(R.id.ll_email, 11);
        sViewsWithIds.put(R.id.ll_full_name, 12);
        sViewsWithIds.put(R.id.ll_message, 13);
        sViewsWithIds.put(R.id.ll_subject, 14);
        sViewsWithIds.put(R.id.ll_tkt_id, 15);
        sViewsWithIds.put(R.id.message_title, 16);
        sViewsWithIds.put(R.id.message_value, 17);
        sViewsWithIds.put(R.id.subject_title, 18);
        sViewsWithIds.put(R.id.subject_value, 19);
        sViewsWithIds.put(R.id.tkt_id_title, 20);
        sViewsWithIds.put(R.id.tkt_id_value, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SuccessContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SuccessContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the header, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.cymero.my.databinding.ActivityBackBaseBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header as a contained binding so that changes in it are reported back to
        // this binding.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks this binding dirty; bit 0x1 belongs to the header and is set only by
                // onChangeHeader.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so one call refreshes both bindings.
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
        // Work pending only inside the included header still counts, so callers that wait for
        // pending bindings also wait for the header.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so both bindings observe against one lifecycle.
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
    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseBinding Header, int fieldId) {
        // Only a whole-binding change (BR._all) sets the header bit and returns true; any other
        // field id is ignored and returns false, so no rebind follows from it.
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
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the header's pending pass so the included
        // views are refreshed in the same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
