/*
 * Binds the reward screen and holds its RewardViewModel variable. mapBindings fills a six-slot
 * array; slot 4 is the plain root view of the logged-in layout, which the private constructor
 * wraps with LoginUserRewardFragmentBinding.bind. setVariable routes the viewModel id to
 * setViewModel, which stores the model. The dirty flags follow the flag mapping at the end of the
 * class, but executeBindings only clears them and writes nothing to the views.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.BR;
import com.cymero.my.R;

public class RewardFragmentBindingImpl extends RewardFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // login_reward_layout is an ordinary id entry, not listed in sIncludes, so slot 4 receives
        // a view rather than a binding.
        sViewsWithIds.put(R.id.faq, 1);
        sViewsWithIds.put(R.id.guest_reward_layout, 2);
        sViewsWithIds.put(R.id.log_in_now, 3);
        sViewsWithIds.put(R.id.login_reward_layout, 4);
        sViewsWithIds.put(R.id.term_cond, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RewardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RewardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is wrapped with LoginUserRewardFragmentBinding.bind when it is present. If
        // mapBindings found no view with that id, null is passed for loginRewardLayout instead.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (bindings[4] != null) ? com.cymero.my.databinding.LoginUserRewardFragmentBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the catch-all; flag 0 is reserved for viewModel in the flag
                // mapping.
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
        // Only BR.viewModel is accepted; any other id leaves the model untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.cymero.my.viewmodals.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. No dirty flag is set and no rebind is requested, and executeBindings
     * reads nothing from it, so the views do not change when a model is set.
     */
    public void setViewModel(@Nullable com.cymero.my.viewmodals.RewardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; the view model is not read here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
