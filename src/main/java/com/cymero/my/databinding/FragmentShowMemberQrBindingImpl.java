/*
 * Concrete binding for the member QR layout. It finds the twelve views that carry ids and passes
 * them to the abstract parent, but binds no expressions or variables. Its mask has a single
 * meaningful bit, which invalidateAll sets and executeBindings clears. A rebind therefore does
 * nothing beyond resetting that state.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShowMemberQrBindingImpl extends FragmentShowMemberQrBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts. Slot 0 is the root and the ids fill
        // slots 1 to 12, which gives the 13 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cymero.my.R.id.titleText, 1);
        sViewsWithIds.put(com.cymero.my.R.id.subText, 2);
        sViewsWithIds.put(com.cymero.my.R.id.timerText, 3);
        sViewsWithIds.put(com.cymero.my.R.id.card_qr_code, 4);
        sViewsWithIds.put(com.cymero.my.R.id.qrCodeImage, 5);
        sViewsWithIds.put(com.cymero.my.R.id.qr_shadow, 6);
        sViewsWithIds.put(com.cymero.my.R.id.card_qr_code_bottom, 7);
        sViewsWithIds.put(com.cymero.my.R.id.qrCodeImageBottom, 8);
        sViewsWithIds.put(com.cymero.my.R.id.qr_code_place_holder, 9);
        sViewsWithIds.put(com.cymero.my.R.id.btn_regen_qr, 10);
        sViewsWithIds.put(com.cymero.my.R.id.budket, 11);
        sViewsWithIds.put(com.cymero.my.R.id.closeButton, 12);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentShowMemberQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentShowMemberQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to react to. The slots are passed in
        // the parent's parameter order, not slot order: slot 10 comes first as btnRegenQr and slot
        // 1 last as titleText.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used while mapping; setRootTag then stores this binding on the root view
        // so it can be found from there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 has no variable behind it. Setting it only marks the binding as needing
                // one pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts with every bit set. This therefore reports true before the
            // constructor's invalidateAll runs, and stays true until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the mask under the lock. With no expressions, there is nothing else to
            // execute.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
