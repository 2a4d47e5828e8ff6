/*
 * Concrete binding for the delivery-option bottom sheet. mapBindings fills an 18-slot array: slot
 * 0 holds the NestedScrollView root and slots 1 to 17 hold the views whose ids are listed in
 * sViewsWithIds. The constructor casts these slots into the parent's fields, then tags the root
 * and requests a first pass. No variables or observable fields exist, so that pass only clears the
 * flag.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class SelectDeliveryOptionBottomSheetBindingImpl extends SelectDeliveryOptionBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 17, for example toggle to 1 and use_another_location to
        // 17, so with the root at slot 0 mapBindings needs 18 slots; a new view needs both a slot
        // and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggle, 1);
        sViewsWithIds.put(R.id.delivery_radio_button, 2);
        sViewsWithIds.put(R.id.dine_in_store, 3);
        sViewsWithIds.put(R.id.self_collect_store, 4);
        sViewsWithIds.put(R.id.current_location_layout, 5);
        sViewsWithIds.put(R.id.click_button, 6);
        sViewsWithIds.put(R.id.address_all, 7);
        sViewsWithIds.put(R.id.use_my_location_text, 8);
        sViewsWithIds.put(R.id.current_location_text, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.edit_location, 11);
        sViewsWithIds.put(R.id.edit_location_image, 12);
        sViewsWithIds.put(R.id.edit_location_text, 13);
        sViewsWithIds.put(R.id.saved_places_text, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.save_recycler_view, 16);
        sViewsWithIds.put(R.id.use_another_location, 17);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public SelectDeliveryOptionBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SelectDeliveryOptionBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: addressAll comes from
        // slot 7 and clickButton from slot 6, and each cast must match the view type in the layout
        // or construction fails.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            );
        // The root has no parent field, so this class keeps its own reference to the
        // NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the binding be found later from the view.
        setRootTag(root);
        // This runs last so the flag is set only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the single flag in the mapping below; it only marks that a pass
                // is needed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flag is checked, since it has no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
