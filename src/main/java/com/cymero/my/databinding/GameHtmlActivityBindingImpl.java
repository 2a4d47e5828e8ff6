/*
 * Concrete binding for the game_html_activity layout, with no variables to evaluate. mapBindings
 * collects the root and two id'd views into a three-slot array. The constructor casts these slots
 * into the superclass fields, so the root FrameLayout becomes rootLayout. mDirtyFlags alone tracks
 * whether a rebind is pending.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class GameHtmlActivityBindingImpl extends GameHtmlActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must line up with the constructor casts: web_view goes to slot 1 and is
        // cast to WebView, and progress goes to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }

    /**
     * Every bit starts set, so the binding reports pending work from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public GameHtmlActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, web_view and progress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GameHtmlActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (FrameLayout) bindings[0]
                , (WebView) bindings[1]
        );

        // Removes the root's mapping tag before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit represents the whole layout because nothing else is bound.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Remains true until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Without declared variables, the value is ignored and true comes back for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; no view is updated.
            mDirtyFlags = 0;
        }
    }

}
