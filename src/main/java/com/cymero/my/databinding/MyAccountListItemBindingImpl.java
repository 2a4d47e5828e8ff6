/*
 * Concrete binding for an account list row that shows the account's title in a TextView and its
 * image as an ImageView background. setAccount stores the object, sets dirty bit 0 and requests a
 * rebind. executeBindings later snapshots and clears the flags under the lock, reads title and
 * image from the account, and applies them through the standard text and background adapters. The
 * views are found by their binding tags, not by ID, so both static tables are null.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyAccountListItemBindingImpl extends MyAccountListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by ID; mapBindings fills the three slots (root, title text, image)
        // from the tags in the layout.
        sViewsWithIds = null;
    }
    /**
     * Starts all ones, so the row counts as pending before invalidateAll narrows the flags to bit
     * 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public MyAccountListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root RelativeLayout, the title TextView and the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyAccountListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag on each view once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full rebind. Because 0x2 & 0x3 is nonzero, executeBindings
                // applies values even if no account was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "account" variable
        if (1 == variableId) {
            // A variable that is not a MyAccountData makes this cast throw ClassCastException.
            setAccount((com.cymero.my.data.myaccountlist.MyAccountData) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable com.cymero.my.data.myaccountlist.MyAccountData Account) {
        this.mAccount = Account;
        synchronized(this) {
            // The value is stored before bit 0 is set, so the rebind this schedules reads the new
            // object.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts, so callbacks registered on this
        // binding hear about the new account.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock means a flag set by a concurrent setAccount
            // after this point survives until the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cymero.my.data.myaccountlist.MyAccountData account = mAccount;
        java.lang.String accountTitle = null;
        android.graphics.drawable.Drawable accountImage = null;

        // The mask 0x3 covers both the account bit and the full-rebind bit: 0x1 after setAccount
        // or 0x2 after invalidateAll both pass, and 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null account, title and image stay null, so the row is cleared rather
                // than keeping old values.
                if (account != null) {
                    // read account.title
                    accountTitle = account.getTitle();
                    // read account.image
                    accountImage = account.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written on each pass that reaches here, even if only one value
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, accountImage);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this row dirty.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
}
