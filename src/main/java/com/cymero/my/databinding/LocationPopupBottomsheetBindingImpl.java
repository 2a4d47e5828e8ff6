/*
 * Builds the location_popup_bottomsheet binding by mapping the layout's views once at
 * construction; after that there is nothing to bind. The static table gives each view id a slot in
 * the bindings array, the private constructor casts those slots into the parent's fields, and the
 * dirty-flag methods keep the library's rebind cycle working with a single bit. With no variables
 * or observed fields, executeBindings only clears that bit.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymero.my.R;

public class LocationPopupBottomsheetBindingImpl extends LocationPopupBottomsheetBinding  {

    /**
     * The layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the private constructor. Slot 0 is the root, so 17
        // ids plus the root give the array size 18 passed to mapBindings.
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
    /**
     * Root NestedScrollView taken from slot 0; the parent class has no field for it.
     */
    @NonNull
    private final NestedScrollView mboundView0;

    public LocationPopupBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 18-slot array by the table above; the result
        // feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LocationPopupBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (AppCompatButton) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[9]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (View) bindings[10]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (ProgressBar) bindings[15]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[14]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag the layout used to mark the root for mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later bind or lookup on the same view returns it.
        setRootTag(root);
        // Schedules the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it merely records that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, then false, since only
            // invalidateAll sets the bit again.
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
        // Nothing is registered for observation, so no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x1 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
