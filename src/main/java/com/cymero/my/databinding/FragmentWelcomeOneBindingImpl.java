/*
 * Completes the welcome-one binding, which has no variables and no observed values. The
 * constructor maps four view slots and hands them to the base class, and the other methods only
 * track whether a refresh is pending. invalidateAll sets the single dirty bit and executeBindings
 * clears it without touching any view, so each pass only marks the binding clean.
 */
package com.cymero.my.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.R;

public class FragmentWelcomeOneBindingImpl extends FragmentWelcomeOneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rootLayout takes slot 0 as the tagged root, and the three views with ids take slots 1 to
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.msg_show2, 1);
        sViewsWithIds.put(R.id.title_two, 2);
        sViewsWithIds.put(R.id.desc_two, 3);
    }
    // Dirty flags
    private long mDirtyFlags = -1L;
    public FragmentWelcomeOneBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeOneBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order, so slot 3 goes
        // first as descTwo and the root from slot 0 comes third.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the root's mapping tag before setRootTag stores this binding on it for later bind
        // lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag; hasPendingBindings reports it until executeBindings runs.
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no slot is ever registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to read or set, so clearing the bit is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
