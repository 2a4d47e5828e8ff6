/*
 * A concrete data binding for catering_web_activity that pulls the root LinearLayout, an included
 * activity_back_base binding and a WebView out of the inflated tree. It has no binding variables
 * of its own, so its dirty flags only follow the header. invalidateAll or a header change sets a
 * flag, requestRebind schedules executeBindings, and executeBindings clears the flags and runs the
 * header's pending bindings.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cymero.my.BR;
import com.cymero.my.R;

public class CateringWebActivityBindingImpl extends CateringWebActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots in the bindings array: slot 0 is the root, slot 1 is the included
        // activity_back_base binding, and slot 2 is the WebView. The include entry is declared on
        // the root, index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"activity_back_base"},
            new int[] {1},
            new int[] {R.layout.activity_back_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CateringWebActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an Object[3] by those slot numbers, which the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CateringWebActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the header, which onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (ActivityBackBaseBinding) bindings[1]
            , (WebView) bindings[2]
            );
        // Makes the header this binding's contained binding, so the header's rebind requests are
        // routed through here.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so the binding can later be found from that view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ActivityBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ActivityBackBaseBinding Header, int fieldId) {
        switch (fieldId) {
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
            // Flags are cleared before the header runs, so a header change arriving during
            // execution sets 0x1L again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    /**
     * Starts with every bit set, but field initializers run right after super returns, so the
     * constructor's invalidateAll then replaces this with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
