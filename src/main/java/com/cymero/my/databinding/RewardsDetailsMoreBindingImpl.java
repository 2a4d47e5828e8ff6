/*
 * Concrete binding for the rewards details layout. The static tables place the root in slot 0, the
 * included activity_back_base binding in slot 1, and fifteen views found by id in slots 2 to 16.
 * The public constructor has mapBindings fill that 17-slot array in one pass over the tree, and
 * the private constructor casts each slot into the parent's fields. One long of dirty bits is
 * shared under the instance lock by invalidateAll, onChangeHeader, hasPendingBindings and
 * executeBindings. Bit 0 marks a header change and bit 1 a full refresh, and running the bindings
 * only clears them and forwards to the header.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.BR;
import com.cymero.my.R;

public class RewardsDetailsMoreBindingImpl extends RewardsDetailsMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 for the root, 1 for the header include, and 2 to 16 for the views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root in slot 0 contains the activity_back_base include, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_back_base"},
            new int[] {1},
            new int[] {R.layout.activity_back_base});
        // Maps each view id to its slot; mapBindings places every view it finds at that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guest_reward_layout, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.constraint_body, 4);
        sViewsWithIds.put(R.id.kfc_mmber_perk_title, 5);
        sViewsWithIds.put(R.id.yummy_deals_title, 6);
        sViewsWithIds.put(R.id.constraint_layout_1, 7);
        sViewsWithIds.put(R.id.containe1, 8);
        sViewsWithIds.put(R.id.containe2, 9);
        sViewsWithIds.put(R.id.containe3, 10);
        sViewsWithIds.put(R.id.constraint_layout_2, 11);
        sViewsWithIds.put(R.id.containe21, 12);
        sViewsWithIds.put(R.id.containe, 13);
        sViewsWithIds.put(R.id.containe22, 14);
        sViewsWithIds.put(R.id.coin1, 15);
        sViewsWithIds.put(R.id.ll_content_2, 16);
    }
    /**
     * Slot 0, the root view, held as a ConstraintLayout so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RewardsDetailsMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled array consumed by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RewardsDetailsMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the header, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.cymero.my.databinding.ActivityBackBaseBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Registers the header as a child binding so that its changes reach onFieldChange here.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, leaving setTag free for
        // other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view's tag so that it can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sets bit 1, the full-refresh bit. Plain assignment replaces any bits that
                // were set earlier.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so its bindings also run again on the next pass.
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
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the header so the included layout observes with the
        // same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header registered through setContainedBinding; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseBinding Header, int fieldId) {
        switch (fieldId) {
            // Only a change reported as BR._all marks bit 0x1 and returns true; any other field id
            // leaves the flags unchanged.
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
            // Flags are cleared before the header runs, so a change made during the pass sets a
            // bit again and is not lost.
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
