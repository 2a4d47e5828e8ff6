/*
 * Connects the payment-methods layout to its views and to the included header binding, and tracks
 * whether a rebind is pending. The static tables tell mapBindings which slot each view lands in.
 * The constructor casts those slots into the base class fields, adopts the header and schedules a
 * first pass. Dirty bits in mDirtyFlags are set by invalidateAll or by a header change, read by
 * hasPendingBindings, and cleared by executeBindings, which only pushes bindings into the header.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentPaymentMethodsBindingImpl extends FragmentPaymentMethodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seventeen slots, one per entry in the bindings array: slot 0 is the root, slot 1 the
        // included header, and slots 2 to 16 the views in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Under the root (slot 0) the activity_back_base layout is included and its binding is
        // stored in slot 1, which the constructor casts to ActivityBackBaseBinding.
        sIncludes.setIncludes(0, new String[]{"activity_back_base"},
                new int[]{1}, new int[]{com.cymero.my.R.layout.activity_back_base});
        // Maps each view id to its slot; for example btnSave lands in bindings[4] and becomes the
        // first view argument of the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cymero.my.R.id.kfc_strip, 2);
        sViewsWithIds.put(com.cymero.my.R.id.constraintLayout2, 3);
        sViewsWithIds.put(com.cymero.my.R.id.btnSave, 4);
        sViewsWithIds.put(com.cymero.my.R.id.scrollContainer, 5);
        sViewsWithIds.put(com.cymero.my.R.id.paymentMethodTitle, 6);
        sViewsWithIds.put(com.cymero.my.R.id.infoBox, 7);
        sViewsWithIds.put(com.cymero.my.R.id.text_credit_card, 8);
        sViewsWithIds.put(com.cymero.my.R.id.radio_credit_card, 9);
        sViewsWithIds.put(com.cymero.my.R.id.tv_default_cc, 10);
        sViewsWithIds.put(com.cymero.my.R.id.card_recycler, 11);
        sViewsWithIds.put(com.cymero.my.R.id.text_online_banking, 12);
        sViewsWithIds.put(com.cymero.my.R.id.radio_online_banking, 13);
        sViewsWithIds.put(com.cymero.my.R.id.tv_default_online_banking, 14);
        sViewsWithIds.put(com.cymero.my.R.id.text_e_wallet, 15);
        sViewsWithIds.put(com.cymero.my.R.id.wallet_recycler, 16);
    }

    /**
     * Bit 0x1 marks a header change and 0x4 a full invalidation, while -1 starts with every bit
     * set; every read and write below happens under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentPaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 17 views or bindings; a view whose
        // id is absent leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the header, as field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.cymero.my.databinding.ActivityBackBaseBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        );
        // Makes the header report its changes to this binding, which is how onChangeHeader gets
        // called.
        setContainedBinding(this.header);
        // Clears the tag on the root layout once it has been mapped.
        this.rootLayout.setTag(null);
        // Tags the root view so this binding can later be looked up from it.
        setRootTag(root);
        // Sets the flags and requests a rebind so the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites earlier bits instead of OR-ing them, since a full invalidation covers
            // them.
            mDirtyFlags = 0x4L;
        }
        // The header keeps its own flags, so it must be invalidated too or it would keep stale
        // values.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when this binding is clean but the header is not.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the generated id of the viewModel variable
        if (34 == variableId) {
            setViewModel((com.cymero.my.viewmodals.ChangePasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cymero.my.viewmodals.ChangePasswordViewModel ViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header observes under the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseBinding Header, int fieldId) {
        // Only field id 0 counts as a change; other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before binding, so a change that arrives while the header runs
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now instead of waiting for its own pass.
        executeBindingsOn(header);
    }

}
