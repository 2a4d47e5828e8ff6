/*
 * Concrete binding for the store search screen. One mapBindings pass finds every view by id, the
 * array slots go to the parent constructor, and a single dirty-flag word records whether a rebind
 * is pending. invalidateAll sets a flag and requests a rebind, hasPendingBindings reports any
 * nonzero flag, and executeBindings clears the flags without touching any view. The viewmodel
 * arrives through setVariable or setViewmodel and is only stored.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class FindStoreActivityBindingImpl extends FindStoreActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed
        // because it holds the root, so the 18 ids take slots 1 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.back_menu, 3);
        sViewsWithIds.put(R.id.text_screen_title1, 4);
        sViewsWithIds.put(R.id.filter, 5);
        sViewsWithIds.put(R.id.filter_count_main, 6);
        sViewsWithIds.put(R.id.search_place, 7);
        sViewsWithIds.put(R.id.address_edit_text, 8);
        sViewsWithIds.put(R.id.clear, 9);
        sViewsWithIds.put(R.id.current_location, 10);
        sViewsWithIds.put(R.id.filter_by_layout, 11);
        sViewsWithIds.put(R.id.text_screen_title, 12);
        sViewsWithIds.put(R.id.cashier, 13);
        sViewsWithIds.put(R.id.curbside, 14);
        sViewsWithIds.put(R.id.box, 15);
        sViewsWithIds.put(R.id.info_icon, 16);
        sViewsWithIds.put(R.id.marker, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
    }

    public FindStoreActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root in slot 0 plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FindStoreActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in the static block, in the parent's parameter order.
        // For example, addressEditText comes first and takes bindings[8], because
        // R.id.address_edit_text was put at 8. The local field count is 0 because no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.CheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        // rootLayout is slot 0, the root itself; its tag is cleared before setRootTag attaches
        // this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction with the flags set, so the first rebind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 37 is handled. Its value is cast to SelfCollectViewModal, so an object
        // of another type throws ClassCastException; any other id returns false.
        if (37 == variableId) {
            setViewmodel((com.cymero.my.viewmodals.SelfCollectViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cymero.my.viewmodals.SelfCollectViewModal Viewmodel) {
        // Only stores the reference. No dirty flag is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, which matches the local field count of 0 passed to the
        // parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. No expression is evaluated, so the views keep
            // whatever the layout or the caller gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
