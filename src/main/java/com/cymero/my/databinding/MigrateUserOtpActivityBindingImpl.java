/*
 * Concrete binding for migrate_user_otp_activity. The constructor walks the inflated tree once,
 * fills a twelve-slot array, copies the slots into the parent's fields, and registers the included
 * header binding as the single observed field. One long of dirty bits, guarded by
 * synchronized(this), records whether a rebind is due. This class binds no expressions of its own,
 * so each pass only forwards to the header.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class MigrateUserOtpActivityBindingImpl extends MigrateUserOtpActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and it includes activity_back_base, whose binding lands in slot 1.
        // That is why the id-mapped views start at slot 2 and the highest slot, 11, gives a size
        // of 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"activity_back_base"},
            new int[] {1},
            new int[] {R.layout.activity_back_base});
        // Maps each view id to its slot. For example, mapBindings stores the view with
        // R.id.edt_focus in slot 7, and the private constructor reads it back from bindings[7]
        // into edtFocus.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.kfc_strip, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.title_verfy_info2, 4);
        sViewsWithIds.put(R.id.title_not_your_no, 5);
        sViewsWithIds.put(R.id.otp_view, 6);
        sViewsWithIds.put(R.id.edt_focus, 7);
        sViewsWithIds.put(R.id.otp_err, 8);
        sViewsWithIds.put(R.id.txt_view_advice, 9);
        sViewsWithIds.put(R.id.timer, 10);
        sViewsWithIds.put(R.id.verify_and_proceed, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MigrateUserOtpActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MigrateUserOtpActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order. The 1 declares
        // one observed field: the header, at local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.cymero.my.databinding.ActivityBackBaseBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.goodiebag.pinview.Pinview) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried during mapping. setRootTag then attaches this binding to
        // root, so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0 sets bit 0x1 and requests a rebind. Example: the constructor leaves the
        // flags at 0x2, a header change makes them 0x3, and executeBindings resets them to 0.
        if (fieldId == 0) {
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
            // Flags are cleared before any work starts. A header change that arrives during
            // executeBindingsOn therefore sets fresh bits, so hasPendingBindings reports true
            // again.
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
