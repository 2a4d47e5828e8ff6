/*
 * Concrete binding for the reward points history layout. The static tables map view ids and the
 * included header layout to fixed slot indexes. The public constructor has mapBindings walk the
 * inflated tree once into a 19-slot array, and the private constructor casts those slots into the
 * parent's fields. Change tracking is one long of dirty bits, read and written under the instance
 * lock by invalidateAll, onChangeHeader, hasPendingBindings and executeBindings. executeBindings
 * clears those bits and forwards the work to the header binding.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.BR;
import com.cymero.my.R;

public class RewardPointsHistoryBindingImpl extends RewardPointsHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is the root, 1 an inner ConstraintLayout, 2 the benefit card, 3 the included
        // header, and 4 to 18 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The view in slot 0 contains the activity_back_base_game include, and the binding made
        // for it is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"activity_back_base_game"},
            new int[] {3},
            new int[] {R.layout.activity_back_base_game});
        // Maps each view id to its slot; mapBindings stores every view it finds at that index in
        // the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reward_benefit_info_layout, 2);
        sViewsWithIds.put(R.id.nested, 4);
        sViewsWithIds.put(R.id.kfc_strip, 5);
        sViewsWithIds.put(R.id.constraintLayout4, 6);
        sViewsWithIds.put(R.id.appCompatImageView, 7);
        sViewsWithIds.put(R.id.points_no, 8);
        sViewsWithIds.put(R.id.tv_reward_title, 9);
        sViewsWithIds.put(R.id.tv_description, 10);
        sViewsWithIds.put(R.id.constraintLayout3, 11);
        sViewsWithIds.put(R.id.refer_to_rewards_points, 12);
        sViewsWithIds.put(R.id.view_divider, 13);
        sViewsWithIds.put(R.id.ll, 14);
        sViewsWithIds.put(R.id.shimmer_point_history_place_holder, 15);
        sViewsWithIds.put(R.id.recycler_view_balance_history, 16);
        sViewsWithIds.put(R.id.rv_point_history_place_holder, 17);
        sViewsWithIds.put(R.id.view_more, 18);
    }
    /**
     * Slot 1, a view that is not listed in sViewsWithIds; it is kept only so its tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public RewardPointsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 19 slots in one pass over the tree before the fields are assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RewardPointsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the header, which onFieldChange receives as
        // localFieldId 0. Slot 2 becomes the benefit card's view binding, or null when that slot
        // is empty.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.cymero.my.databinding.ActivityBackBaseGameBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , ((bindings[2] != null) ? com.cymero.my.databinding.RewardHistoryNoPointsStartOrderingComponentBinding.bind((android.view.View) bindings[2]) : null)
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Registers the header as a child binding so that its changes reach onFieldChange here.
        setContainedBinding(this.header);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the marker tags that mapBindings used to find these views, leaving setTag free
        // for other use.
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view's tag so that it can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sets bit 2, the full-refresh bit. Plain assignment replaces any bits that
                // were set earlier.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so that its own bindings also run again on the next
        // pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock; the header is asked after the
            // lock is released.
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
        // Only variable id 34 is routed to setViewModel. Any other id returns false, telling the
        // caller the variable is not part of this layout.
        if (34 == variableId) {
            setViewModel((com.cymero.my.viewmodals.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cymero.my.viewmodals.ChangePasswordViewModel ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the header, so the included layout observes with the
        // same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header registered through setContainedBinding; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseGameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseGameBinding Header, int fieldId) {
        switch (fieldId) {
            // Only a change reported as BR._all marks the header bit 0x1. Any other field id
            // returns false, so no rebind follows.
            case BR._all: {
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
            // Flags are cleared before the work runs, so a change made during the pass sets a bit
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings right away as part of this pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
    flag mapping end*/
}
