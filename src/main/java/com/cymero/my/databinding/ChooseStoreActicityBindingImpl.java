/*
 * Concrete binding for the store-choosing screen. A static table maps view ids and the included
 * back-bar layout to slot indexes. mapBindings fills an array of 17 slots from the inflated tree,
 * and the private constructor passes those slots to the abstract parent as typed fields. Dirty
 * flags guarded by synchronized(this) record pending work: invalidateAll sets them, requestRebind
 * schedules executeBindings, and executeBindings clears them and forwards to the header binding.
 * The header is linked as a contained binding, so its lifecycle owner and pending state follow
 * this one.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChooseStoreActicityBindingImpl extends ChooseStoreActicityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots in total: slots 0 to 2 have no entry in sViewsWithIds, slots 3 and 5 to 16 are
        // listed there, and the activity_back_base include fills slot 4 inside the view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"activity_back_base"},
            new int[] {4},
            new int[] {com.cymero.my.R.layout.activity_back_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cymero.my.R.id.no_nearby_stores_found, 3);
        sViewsWithIds.put(com.cymero.my.R.id.search_place, 5);
        sViewsWithIds.put(com.cymero.my.R.id.address_edit_text, 6);
        sViewsWithIds.put(com.cymero.my.R.id.clear, 7);
        sViewsWithIds.put(com.cymero.my.R.id.filter_by_layout, 8);
        sViewsWithIds.put(com.cymero.my.R.id.text_screen_title, 9);
        sViewsWithIds.put(com.cymero.my.R.id.cashier, 10);
        sViewsWithIds.put(com.cymero.my.R.id.curbside, 11);
        sViewsWithIds.put(com.cymero.my.R.id.box, 12);
        sViewsWithIds.put(com.cymero.my.R.id.info_icon, 13);
        sViewsWithIds.put(com.cymero.my.R.id.marker, 14);
        sViewsWithIds.put(com.cymero.my.R.id.view_pager, 15);
        sViewsWithIds.put(com.cymero.my.R.id.current_location, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public ChooseStoreActicityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so the bindings array is computed once and then unpacked by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ChooseStoreActicityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count, matching the single observed field, header,
        // which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.CheckBox) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (com.cymero.my.databinding.ActivityBackBaseBinding) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (bindings[3] != null) ? com.cymero.my.databinding.NoNearbyStoresFoundLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // Links header to this binding as its container, so it is treated as part of this binding
        // rather than as a separate one.
        setContainedBinding(this.header);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // These three views are reached without an id entry; their tags are cleared once the views
        // are captured.
        this.rootFrameLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.rvNoNearbyStoresFound.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags are replaced by 0x4; the header
                // keeps its own flags and is invalidated separately.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included header also counts, so a caller waiting on this binding
        // waits for the header too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the generated variable id of "viewmodel"
        if (37 == variableId) {
            setViewmodel((com.cymero.my.viewmodals.SelfCollectViewModal) variable);
        }
        else {
            // Any other id is ignored and reported as not set by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.cymero.my.viewmodals.SelfCollectViewModal Viewmodel) {
        // Only stores the field: it sets no dirty flag and requests no rebind, so assigning a view
        // model does not by itself start a binding pass.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so its observation follows the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseBinding Header, int fieldId) {
        // fieldId 0 stands for a change to the whole object; in that case flag 0x1 is set, and
        // returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during this pass sets fresh flags and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 2 (0x4L): null
    flag mapping end*/
}
