/*
 * Binds the voucher bottom sheet layout by filling a 20-entry array from the inflated tree and
 * handing each slot, cast to its widget type, to the parent binding's fields. A static table maps
 * nineteen view IDs to slots 1–19. Slot 0 holds the root. The layout binds no variables or
 * observables, so the dirty-flag cycle only records that a rebind is pending and clears the flag
 * when the rebind runs.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.R;

public class MoreVoucherBottomSheetBindingImpl extends MoreVoucherBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so null is handed to mapBindings.
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array; slot 0 is taken by the
        // root, which reaches the superclass as nestedOne.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.more_saving_using_code_title, 3);
        sViewsWithIds.put(R.id.search_voucher, 4);
        sViewsWithIds.put(R.id.constraint_one, 5);
        sViewsWithIds.put(R.id.linear_messages, 6);
        sViewsWithIds.put(R.id.error_msg, 7);
        sViewsWithIds.put(R.id.linear_error_google_recaptcha, 8);
        sViewsWithIds.put(R.id.tv_desc_recaptcha, 9);
        sViewsWithIds.put(R.id.tv_recaptcha_disclaimer, 10);
        sViewsWithIds.put(R.id.login_msg, 11);
        sViewsWithIds.put(R.id.add_products_bottom_sheet, 12);
        sViewsWithIds.put(R.id.card_view, 13);
        sViewsWithIds.put(R.id.ll_row, 14);
        sViewsWithIds.put(R.id.ll_menu_item, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.description, 17);
        sViewsWithIds.put(R.id.radio, 18);
        sViewsWithIds.put(R.id.button_apply, 19);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor runs
     * invalidateAll, which narrows it to bit 0, the only flag this binding uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MoreVoucherBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root at 0 plus the nineteen mapped IDs. Adding an entry to the
        // table with a higher index means raising this number, or the array will be too short for
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MoreVoucherBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable fields tracked. The casts below must follow the indices in
        // sViewsWithIds; for example, slot 19 is button_apply and is cast to AppCompatButton.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that identified the root during mapping, after which setRootTag records
        // this binding on the root view.
        this.nestedOne.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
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
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so a rebind only clears the flags, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever makes this binding dirty.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
