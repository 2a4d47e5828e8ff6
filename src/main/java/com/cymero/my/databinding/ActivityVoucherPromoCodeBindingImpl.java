/*
 * Connects the voucher and promo code screen's layout to typed view references and two adapter
 * variables through the data binding library. The static table gives each view that has an id a
 * slot from 1 to 18, mapBindings fills a 19-slot array with the root in slot 0, and the private
 * constructor casts the slots and hands them to the superclass. Adapters arrive through
 * setVariable or the two setters and are only stored. executeBindings writes nothing to the views;
 * it just clears the dirty flags that invalidateAll set.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;
import com.cymero.my.views.adapter.CashVoucherAdapter;
import com.cymero.my.views.adapter.VoucherAndPromoCodeAdapter;

public class ActivityVoucherPromoCodeBindingImpl extends ActivityVoucherPromoCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index cast in the constructor; for example
        // back_menu maps to slot 2, which is cast to AppCompatImageView and passed as the third
        // view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_menu, 2);
        sViewsWithIds.put(R.id.text_screen_title1, 3);
        sViewsWithIds.put(R.id.kfc_strip, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.guest_login_register_title, 6);
        sViewsWithIds.put(R.id.add_products, 7);
        sViewsWithIds.put(R.id.nested_one, 8);
        sViewsWithIds.put(R.id.card_view, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.image_one, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.description, 13);
        sViewsWithIds.put(R.id.app_compact_img_view_nxt, 14);
        sViewsWithIds.put(R.id.check_box_suggestion, 15);
        sViewsWithIds.put(R.id.recycler_view_cash_voucher, 16);
        sViewsWithIds.put(R.id.recycler_view_voucher, 17);
        sViewsWithIds.put(R.id.btn_apply, 18);
    }

    public ActivityVoucherPromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root at index 0 plus the 18 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityVoucherPromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root's tag is cleared before setRootTag so the library can tag the root with this
        // binding and find the binding from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with a nonzero value rather than combining with them,
                // so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // 11 and 39 are the generated variable ids of the two adapters
        if (11 == variableId) {
            setCashVoucherAdapter((CashVoucherAdapter) variable);
        }
        else if (39 == variableId) {
            setVoucherAndPromoCodeAdapter((VoucherAndPromoCodeAdapter) variable);
        }
        else {
            // Returning false for any other id tells the caller that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCashVoucherAdapter(@Nullable CashVoucherAdapter CashVoucherAdapter) {
        // Only stores the adapter: no dirty flag is set, no rebind is requested, and
        // executeBindings never reads the field.
        this.mCashVoucherAdapter = CashVoucherAdapter;
    }
    public void setVoucherAndPromoCodeAdapter(@Nullable VoucherAndPromoCodeAdapter VoucherAndPromoCodeAdapter) {
        this.mVoucherAndPromoCodeAdapter = VoucherAndPromoCodeAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view property is set from either adapter.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
