/*
 * Concrete binding for item_category_place_holder. Its linear container in slot 1 includes
 * menu_vertical_list_item_placeholder twice, and each include has its own child binding.
 * mapBindings fills a five-slot array from the static include and id tables. The constructor
 * stores the root, the container, the two included bindings and categoryName. Lifecycle calls are
 * relayed to both includes: invalidateAll dirties them, hasPendingBindings asks them,
 * setLifecycleOwner passes the owner on, and executeBindings runs them after clearing this
 * binding's own flag.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class ItemCategoryPlaceHolderBindingImpl extends ItemCategoryPlaceHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 is the array size: the root frame in slot 0, the linear layout in slot 1, the two
        // includes in slots 2 and 3, and categoryName in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes belong to the view in slot 1 and are keyed by their include names. Each
        // names the same layout, which gives two separate bindings in slots 2 and 3.
        sIncludes.setIncludes(1
            , new String[] {"menu_vertical_list_item_placeholder", "menu_vertical_list_item_placeholder"}
            , new int[] {2, 3}
            , new int[] {R.layout.menu_vertical_list_item_placeholder,
                R.layout.menu_vertical_list_item_placeholder});
        sViewsWithIds = new android.util.SparseIntArray();
        // categoryName is not inside an include, so it is found by id and placed in slot 4.
        sViewsWithIds.put(R.id.categoryName, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.cymero.my.databinding.MenuVerticalListItemPlaceholderBinding mboundView11;
    @NonNull
    private final com.cymero.my.databinding.MenuVerticalListItemPlaceholderBinding mboundView12;

    public ItemCategoryPlaceHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCategoryPlaceHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.cymero.my.databinding.MenuVerticalListItemPlaceholderBinding) bindings[2];
        // Registering the include as contained makes its rebind requests go through this binding,
        // so both refresh in the same pass.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.cymero.my.databinding.MenuVerticalListItemPlaceholderBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The includes are invalidated before requestRebind so that the scheduled pass finds them
        // dirty as well.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean. Either include still being dirty makes the
        // whole tree report pending bindings.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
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
        // Passing the owner down lets both includes observe lifecycle-aware data under the same
        // owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this binding's flag is cleared, each include's pending bindings run in turn, first
        // slot 2 and then slot 3.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
