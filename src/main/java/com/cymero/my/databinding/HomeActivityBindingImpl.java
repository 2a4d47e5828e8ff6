/*
 * Builds the home screen binding. The include table puts the app_bar_main layout in slot 1 under
 * the root in slot 0, the id table assigns slots 2 to 18, and mapBindings fills a 19-slot array
 * that the constructor casts into the parent's fields. The included binding is registered as
 * contained, so invalidation, pending checks, lifecycle owner and execution are forwarded to it. A
 * change it reports on local field 0 sets a dirty bit.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class HomeActivityBindingImpl extends HomeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The first argument, 0, is the slot of the view that contains the include: the root
        // DrawerLayout.
        sIncludes.setIncludes(0
            , new String[] {"app_bar_main"}
            , new int[] {1}
            , new int[] {R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        // Slots must stay unique and below the count passed to mapBindings, because the
        // constructor reads each slot by these same numbers.
        sViewsWithIds.put(R.id.nav_view, 2);
        sViewsWithIds.put(R.id.navigation_list_view, 3);
        sViewsWithIds.put(R.id.tic_tac, 4);
        sViewsWithIds.put(R.id.insta, 5);
        sViewsWithIds.put(R.id.fb, 6);
        sViewsWithIds.put(R.id.twitter, 7);
        sViewsWithIds.put(R.id.youtube, 8);
        sViewsWithIds.put(R.id.master_card, 9);
        sViewsWithIds.put(R.id.visa, 10);
        sViewsWithIds.put(R.id.boost, 11);
        sViewsWithIds.put(R.id.grab_logo, 12);
        sViewsWithIds.put(R.id.qrpay, 13);
        sViewsWithIds.put(R.id.shopeepay, 14);
        sViewsWithIds.put(R.id.touchngo, 15);
        sViewsWithIds.put(R.id.terms_of_uses, 16);
        sViewsWithIds.put(R.id.privacy_policy, 17);
        sViewsWithIds.put(R.id.app_version, 18);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public HomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers the root, the include and the 17 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the table above; for example, app_version is slot 18, so
        // bindings[18] is passed first as appVersion.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.cymero.my.databinding.AppBarMainBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (com.cymero.my.views.customviews.NavigationListView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        // Clears the tag that mapBindings used to find the root view.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.main);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and onChangeMain adds 0x1; any nonzero value keeps
                // hasPendingBindings true until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
        }
        // Main is invalidated too, because its own pass runs from this binding's executeBindings.
        main.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in main counts as pending here even when this binding's own flags are
        // clear.
        if (main.hasPendingBindings()) {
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
        // Main gets the same owner, so both bindings observe with one lifecycle.
        main.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is main, the only field observed here; any other id is ignored.
                return onChangeMain((com.cymero.my.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMain(com.cymero.my.databinding.AppBarMainBinding MainBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which lets the caller request a rebind.
            case 0: {
                synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // Main's bindings run right after this binding clears its flags, in the same pass.
        executeBindingsOn(main);
    }
}
