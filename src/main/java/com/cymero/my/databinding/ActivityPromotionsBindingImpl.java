/*
 * Concrete binding for activity_promotions. Static tables tell mapBindings the slot of each
 * id-mapped view and declare that the root holds the included empty_promotion layout in slot 3.
 * The constructor casts the 13 slots into the parent's fields and wraps slot 2 in a
 * PromotionFilterComponentBinding when it exists. Invalidation, pending checks, the lifecycle
 * owner and executeBindings are all forwarded to emptyView, so the nested layout stays in step
 * with this one. The adapter variable is only stored and is never read during binding.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymero.my.R;
import com.cymero.my.views.adapter.PromotionsListAdapter;

public class ActivityPromotionsBindingImpl extends ActivityPromotionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the binding array size. Slot 0 is the root, 1 is promoView, 2 is the filter view,
        // 3 is the include, and 4 to 12 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Index 0 places the include under the root view. The name, slot and layout arrays are
        // parallel, with one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"empty_promotion"},
            new int[] {3},
            new int[] {R.layout.empty_promotion});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promotion_filter_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.back_menu, 5);
        sViewsWithIds.put(R.id.text_screen_title1, 6);
        sViewsWithIds.put(R.id.kfc_strip, 7);
        sViewsWithIds.put(R.id.login_or_register, 8);
        sViewsWithIds.put(R.id.shimmer_layout, 9);
        sViewsWithIds.put(R.id.recycler_view_promotions, 10);
        sViewsWithIds.put(R.id.recycler_view_promotions_placeholder, 11);
        sViewsWithIds.put(R.id.btn_apply, 12);
    }

    public ActivityPromotionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPromotionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is emptyView, which is observed as field 0 and handled by case 0 in
        // onFieldChange. Slot 2 becomes null instead of a binding when the filter view is missing.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[5]
            , (AppCompatButton) bindings[12]
            , (EmptyPromotionBinding) bindings[3]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , bindings[2] != null ? PromotionFilterComponentBinding.bind((View) bindings[2]) : null
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (ShimmerFrameLayout) bindings[9]
            , (TextView) bindings[6]
            , (Toolbar) bindings[4]
            );
        // Clears the mapping tags on promoView and the root. setContainedBinding makes changes in
        // emptyView reach onFieldChange.
        this.promoView.setTag(null);
        setContainedBinding(this.emptyView);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit separate from the emptyView flag 0x1 in the flag mapping. Any
                // nonzero value counts as pending.
                mDirtyFlags = 0x4L;
        }
        // emptyView is invalidated too, so its own bindings rerun along with this one.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in emptyView alone is enough to make this binding report pending work.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the promotionListAdapter variable
        if (25 == variableId) {
            setPromotionListAdapter((PromotionsListAdapter) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromotionListAdapter(@Nullable PromotionsListAdapter PromotionListAdapter) {
        // Only stores the adapter. No dirty flag is set and no change notification is sent, so no
        // view is updated from it.
        this.mPromotionListAdapter = PromotionListAdapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((EmptyPromotionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(EmptyPromotionBinding EmptyView, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0, which is emptyView in the flag mapping. Returning true tells the
                    // caller a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout binds nothing directly, so the only work is running any pending bindings in
        // emptyView.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
    flag mapping end*/
}
