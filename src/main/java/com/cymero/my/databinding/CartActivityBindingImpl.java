/*
 * Concrete binding for the cart layout. A static table marks which layout nodes hold included
 * sub-layouts and maps the id of every other tracked view to a slot in a 56-entry array. The
 * public constructor has the library walk the view tree into that array, and the private one casts
 * each slot into the parent's fields and into six private fields kept here. The five variables are
 * only stored, and executeBindings only clears the dirty state and forwards to five included
 * bindings, so this layout binds no expressions of its own. Dirty state is one long guarded by the
 * instance lock.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.BR;
import com.cymero.my.R;

/**
 * The local field count passed up is 1, matching the single observed local field, the header,
 * handled in onFieldChange.
 */
public class CartActivityBindingImpl extends CartActivityBinding  {

    /**
     * Describes the include structure. Slot 0 includes activity_back_base at slot 7, slot 2
     * includes the order placeholder at slots 8 and 9, and slot 3 includes the pwp placeholder at
     * slots 10 and 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots. Slots 0 to 3 and 7 to 11 are absent here because they are
     * reached through the include table or tags, not through ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size must be one more than the highest slot used, which is 55.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(0, 
            new String[] {"activity_back_base"},
            new int[] {7},
            new int[] {com.cymero.my.R.layout.activity_back_base});
        // The same layout included twice still needs two slots and two fields, which is why there
        // are separate fields for the first and second copies.
        sIncludes.setIncludes(2, 
            new String[] {"cart_orders_list_item_place_holder", "cart_orders_list_item_place_holder"},
            new int[] {8, 9},
            new int[] {com.cymero.my.R.layout.cart_orders_list_item_place_holder,
                com.cymero.my.R.layout.cart_orders_list_item_place_holder});
        sIncludes.setIncludes(3, 
            new String[] {"pwp_item_place_holder", "pwp_item_place_holder"},
            new int[] {10, 11},
            new int[] {com.cymero.my.R.layout.pwp_item_place_holder,
                com.cymero.my.R.layout.pwp_item_place_holder});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 hold plain views; the private constructor wraps each in its component
        // binding only when the slot is non-null.
        sViewsWithIds.put(R.id.cart_reward_item_component, 4);
        sViewsWithIds.put(R.id.reward_point_redeemed_component, 5);
        sViewsWithIds.put(R.id.payment_summary_component, 6);
        sViewsWithIds.put(R.id.parentScrollLayout, 12);
        sViewsWithIds.put(R.id.timer_layout, 13);
        sViewsWithIds.put(R.id.text, 14);
        sViewsWithIds.put(R.id.textTime, 15);
        sViewsWithIds.put(R.id.textTimeLeft, 16);
        sViewsWithIds.put(R.id.deliver_to_text, 17);
        sViewsWithIds.put(R.id.homeIcon, 18);
        sViewsWithIds.put(R.id.change_address, 19);
        sViewsWithIds.put(R.id.address_type, 20);
        sViewsWithIds.put(R.id.deliver_address, 21);
        sViewsWithIds.put(R.id.next_arrow, 22);
        sViewsWithIds.put(R.id.date_time, 23);
        sViewsWithIds.put(R.id.changeDateTime, 24);
        sViewsWithIds.put(R.id.deliver_time, 25);
        sViewsWithIds.put(R.id.edit_button, 26);
        sViewsWithIds.put(R.id.your_orders, 27);
        sViewsWithIds.put(R.id.add_items, 28);
        sViewsWithIds.put(R.id.rv_shimmer_order_place_holder, 29);
        sViewsWithIds.put(R.id.items_recycler_view, 30);
        sViewsWithIds.put(R.id.cart_empty_layout, 31);
        sViewsWithIds.put(R.id.recommanded_layout, 32);
        sViewsWithIds.put(R.id.recommanded_title, 33);
        sViewsWithIds.put(R.id.recycler_view_recommanded, 34);
        sViewsWithIds.put(R.id.relative_pwp, 35);
        sViewsWithIds.put(R.id.kfc_strip_pwp, 36);
        sViewsWithIds.put(R.id.pwp_title, 37);
        sViewsWithIds.put(R.id.rv_shimmer_pwp, 38);
        sViewsWithIds.put(R.id.recycler_view_pwp, 39);
        sViewsWithIds.put(R.id.shimmer_offer_n_reward, 40);
        sViewsWithIds.put(R.id.rr_voucher_promo_code, 41);
        sViewsWithIds.put(R.id.vouchers_header, 42);
        sViewsWithIds.put(R.id.offers_image, 43);
        sViewsWithIds.put(R.id.offers_text, 44);
        sViewsWithIds.put(R.id.freedeliveryApplied, 45);
        sViewsWithIds.put(R.id.freedeliveryNeedLoginLayout, 46);
        sViewsWithIds.put(R.id.freeAppliedLoginNeeded, 47);
        sViewsWithIds.put(R.id.reward_layout, 48);
        sViewsWithIds.put(R.id.login, 49);
        sViewsWithIds.put(R.id.reward_ranking_text, 50);
        sViewsWithIds.put(R.id.review_payment_layout, 51);
        sViewsWithIds.put(R.id.total_inc_taxes, 52);
        sViewsWithIds.put(R.id.total_value, 53);
        sViewsWithIds.put(R.id.total_value_original, 54);
        sViewsWithIds.put(R.id.review_payment, 55);
    }
    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final com.cymero.my.databinding.CartOrdersListItemPlaceHolderBinding mboundView2;
    /**
     * Second copy of the order placeholder, from slot 9; the first copy, in the field above, comes
     * from slot 8.
     */
    @NonNull
    private final com.cymero.my.databinding.CartOrdersListItemPlaceHolderBinding mboundView21;
    @NonNull
    private final com.cymero.my.databinding.PwpItemPlaceHolderBinding mboundView3;
    @NonNull
    private final com.cymero.my.databinding.PwpItemPlaceHolderBinding mboundView31;

    /**
     * mapBindings walks the root's view tree and fills a 56-element array by slot. Any slot with
     * no matching view stays null.
     */
    public CartActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order. For example, the first view
     * argument is addItems, which comes from slot 28 because R.id.add_items maps to 28.
     */
    private CartActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[31]
            , bindings[4] != null ? com.cymero.my.databinding.CartRewardItemComponentBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (com.cymero.my.databinding.ActivityBackBaseBinding) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , bindings[6] != null ? com.cymero.my.databinding.CartPaymentSummaryComponentBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatButton) bindings[55]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[48]
            , bindings[5] != null ? com.cymero.my.databinding.CartRewardPointRedeemedComponentBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[29]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[38]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[27]
            );
        // Marks the header binding as nested in this one, so the library routes its rebind
        // requests through this binding.
        setContainedBinding(this.header);
        // Clears the tag that was used to find this view while the bindings were mapped.
        this.llOrderItemPlaceHolder.setTag(null);
        this.llPwpItemPlaceHolder.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.cymero.my.databinding.CartOrdersListItemPlaceHolderBinding) bindings[8];
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.cymero.my.databinding.CartOrdersListItemPlaceHolderBinding) bindings[9];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (com.cymero.my.databinding.PwpItemPlaceHolderBinding) bindings[10];
        setContainedBinding(this.mboundView3);
        this.mboundView31 = (com.cymero.my.databinding.PwpItemPlaceHolderBinding) bindings[11];
        setContainedBinding(this.mboundView31);
        // Stores this binding on the root view, so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // Marks everything dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing into them, cascades the invalidation to all five
     * included bindings, then schedules a rebind with requestRebind.
     */
    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, in hasPendingBindings,
        // executeBindings and onChangeHeader.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        header.invalidateAll();
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView3.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has dirty flags or any included binding reports pending
     * work; it returns false only when all six checks are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock; the included bindings are
            // queried after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its numeric id to the matching setter and returns false for any
     * other id, so callers can tell the variable does not belong to this layout. For example, id 9
     * goes to setCartAdapter and returns true, while id 1 returns false. The ids are literals, so
     * they must stay in step with BR. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setCartdiscountAdapter((com.cymero.my.views.adapter.CartOfferListAdapter) variable);
        }
        else if (24 == variableId) {
            setProductDetailPageViewModal((com.cymero.my.viewmodals.ProductDetailPageViewModal) variable);
        }
        else if (9 == variableId) {
            setCartAdapter((com.cymero.my.views.adapter.CartListItemAdapter) variable);
        }
        else if (38 == variableId) {
            setVoucherAdapter((com.cymero.my.views.adapter.VouchersOfferList) variable);
        }
        else if (32 == variableId) {
            setViewModal((com.cymero.my.viewmodals.ProfileViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. It neither sets a dirty flag nor requests a rebind, so calling it
     * changes nothing on screen by itself.
     */
    @Override
    public void setCartdiscountAdapter(@Nullable com.cymero.my.views.adapter.CartOfferListAdapter CartdiscountAdapter) {
        this.mCartdiscountAdapter = CartdiscountAdapter;
    }

    @Override
    public void setProductDetailPageViewModal(@Nullable com.cymero.my.viewmodals.ProductDetailPageViewModal ProductDetailPageViewModal) {
        this.mProductDetailPageViewModal = ProductDetailPageViewModal;
    }

    @Override
    public void setCartAdapter(@Nullable com.cymero.my.views.adapter.CartListItemAdapter CartAdapter) {
        this.mCartAdapter = CartAdapter;
    }

    @Override
    public void setVoucherAdapter(@Nullable com.cymero.my.views.adapter.VouchersOfferList VoucherAdapter) {
        this.mVoucherAdapter = VoucherAdapter;
    }

    @Override
    public void setViewModal(@Nullable com.cymero.my.viewmodals.ProfileViewModal ViewModal) {
        this.mViewModal = ViewModal;
    }

    /**
     * Passes the same owner to the header and to the four placeholder bindings, so their observers
     * follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header. Every other id returns false, which means the change leaves
     * this binding clean.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets bit 0x1 and reports a change; any other
     * field id is ignored.
     */
    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running the children, so a change that arrives during the child pass
     * sets flags again and is not lost. executeBindingsOn then runs each included binding's
     * pending work in turn.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView31);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before its state is set.
     * The constructor's invalidateAll then overwrites this with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
