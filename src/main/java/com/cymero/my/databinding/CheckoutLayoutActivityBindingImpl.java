/*
 * Builds the concrete checkout screen binding. A static table lists 47 view slots, one include and
 * which resource id fills which slot. The constructor maps the inflated tree into those slots,
 * casts each one into the parent's fields and wires the included back-bar binding as a child.
 * State lives in one dirty-flag word guarded by synchronized(this): invalidateAll, onChangeHeader
 * and executeBindings update it, and hasPendingBindings reads it together with the header
 * binding's state. Executing bindings only clears the flags and runs the header's pending
 * bindings, so the two adapter variables are held but never pushed into a view here.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CheckoutLayoutActivityBindingImpl extends CheckoutLayoutActivityBinding {

    /**
     * Describes the single include: the activity_back_base layout sits under slot 0, the root, and
     * its binding is stored in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 47 must equal the slot count passed to mapBindings in the public constructor; the casts
        // below use indices 0 through 46.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, 
            new String[] {"activity_back_base"},
            new int[] {7},
            new int[] {com.cymero.my.R.layout.activity_back_base});
        // Maps view ids to slot numbers 3 through 46; slots 0, 1, 2 and 5 have no entry here, and
        // slot 7 comes from sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cymero.my.R.id.layout_section_one, 3);
        sViewsWithIds.put(com.cymero.my.R.id.reward_point_redeemed_component, 4);
        sViewsWithIds.put(com.cymero.my.R.id.summary_layout, 6);
        sViewsWithIds.put(com.cymero.my.R.id.parentScrollLayout, 8);
        sViewsWithIds.put(com.cymero.my.R.id.ll_order_n_payment_section, 9);
        sViewsWithIds.put(com.cymero.my.R.id.remarks, 10);
        sViewsWithIds.put(com.cymero.my.R.id.til_et, 11);
        sViewsWithIds.put(com.cymero.my.R.id.et_remarks, 12);
        sViewsWithIds.put(com.cymero.my.R.id.tv_word_count, 13);
        sViewsWithIds.put(com.cymero.my.R.id.disclaimer, 14);
        sViewsWithIds.put(com.cymero.my.R.id.devide_remark, 15);
        sViewsWithIds.put(com.cymero.my.R.id.cl_payment_method, 16);
        sViewsWithIds.put(com.cymero.my.R.id.paymentMethod, 17);
        sViewsWithIds.put(com.cymero.my.R.id.iv_payment, 18);
        sViewsWithIds.put(com.cymero.my.R.id.tv_payment_method, 19);
        sViewsWithIds.put(com.cymero.my.R.id.tv_required_payment_method, 20);
        sViewsWithIds.put(com.cymero.my.R.id.iv_payment_info_arrow, 21);
        sViewsWithIds.put(com.cymero.my.R.id.cashPaymentNotAvailable, 22);
        sViewsWithIds.put(com.cymero.my.R.id.linear_card_notification_wrapper, 23);
        sViewsWithIds.put(com.cymero.my.R.id.tv_desc_card_notification, 24);
        sViewsWithIds.put(com.cymero.my.R.id.divider_offer, 25);
        sViewsWithIds.put(com.cymero.my.R.id.shimmer_offer_n_reward, 26);
        sViewsWithIds.put(com.cymero.my.R.id.rr_voucher_promo_code, 27);
        sViewsWithIds.put(com.cymero.my.R.id.vouchers_header, 28);
        sViewsWithIds.put(com.cymero.my.R.id.offers_image, 29);
        sViewsWithIds.put(com.cymero.my.R.id.offers_text, 30);
        sViewsWithIds.put(com.cymero.my.R.id.cl_suggested_point_redeem, 31);
        sViewsWithIds.put(com.cymero.my.R.id.imageView3, 32);
        sViewsWithIds.put(com.cymero.my.R.id.tv_points_redeem, 33);
        sViewsWithIds.put(com.cymero.my.R.id.switch_rp, 34);
        sViewsWithIds.put(com.cymero.my.R.id.freedeliveryApplied, 35);
        sViewsWithIds.put(com.cymero.my.R.id.freedeliveryNeedLoginLayout, 36);
        sViewsWithIds.put(com.cymero.my.R.id.freeAppliedLoginNeeded, 37);
        sViewsWithIds.put(com.cymero.my.R.id.reward_layout, 38);
        sViewsWithIds.put(com.cymero.my.R.id.login_reward, 39);
        sViewsWithIds.put(com.cymero.my.R.id.reward_ranking_text, 40);
        sViewsWithIds.put(com.cymero.my.R.id.review_payment_layout, 41);
        sViewsWithIds.put(com.cymero.my.R.id.total_inc_taxes, 42);
        sViewsWithIds.put(com.cymero.my.R.id.tv_inc_sst, 43);
        sViewsWithIds.put(com.cymero.my.R.id.total_value, 44);
        sViewsWithIds.put(com.cymero.my.R.id.total_value_original, 45);
        sViewsWithIds.put(com.cymero.my.R.id.proceed, 46);
    }
    /**
     * Slot 1, a LinearLayoutCompat with no public field; the constructor keeps it only so it can
     * clear its tag.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Slot 5 wrapped as a CheckoutSummaryPlaceholderBinding; it is null when that slot is empty,
     * mirroring the nullable includes in the parent.
     */
    @Nullable
    private final com.cymero.my.databinding.CheckoutSummaryPlaceholderBinding mboundView2;

    public CheckoutLayoutActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree once into a 47-entry array, then hands it to the private
        // constructor, which does all the casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private CheckoutLayoutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the header binding, which
        // onFieldChange handles. Each cast below must match the view type at that slot, or
        // construction fails with ClassCastException. Slots 3, 4 and 6 become child bindings
        // through their bind methods only when they are not null.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (com.cymero.my.databinding.ActivityBackBaseBinding) bindings[7]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (bindings[3] != null) ? com.cymero.my.databinding.CheckoutSectionOneLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[46]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[38]
            , (bindings[4] != null) ? com.cymero.my.databinding.CartRewardPointRedeemedComponentBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[26]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (bindings[6] != null) ? com.cymero.my.databinding.CheckoutSummaryLayoutBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.appcompat.widget.SwitchCompat) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            );
        // Registers header as a contained binding so that its changes reach onFieldChange and its
        // bindings run from this binding's executeBindings.
        setContainedBinding(this.header);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Clears the tag this view carried for mapping; the root layout and the summary shimmer
        // get the same treatment below.
        this.mboundView1.setTag(null);
        this.mboundView2 = (bindings[5] != null) ? com.cymero.my.databinding.CheckoutSummaryPlaceholderBinding.bind((android.view.View) bindings[5]) : null;
        this.rootLayout.setTag(null);
        this.shimmerSummary.setTag(null);
        // Tags the root with this binding so that later lookups on the root find this instance
        // instead of mapping again.
        setRootTag(root);
        // Runs only after every field is set, because invalidateAll touches header and schedules a
        // rebind.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 rather than OR-ing them, then invalidates the header too so
     * both are re-run on the next pass that requestRebind schedules.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock, then checks the header outside it; returns true if
     * either has work, for example after onChangeHeader has set 0x1.
     */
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

    /**
     * Variable id 10 goes to setCartdiscountAdapter and 38 to setVoucherAdapter. Any other id
     * returns false and leaves both fields unchanged, and a value of the wrong type for a matched
     * id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setCartdiscountAdapter((com.cymero.my.views.adapter.CartOfferListAdapter) variable);
        }
        else if (38 == variableId) {
            setVoucherAdapter((com.cymero.my.views.adapter.CheckoutVouchersOfferList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field; no flag is raised and no rebind is requested.
     */
    public void setCartdiscountAdapter(@Nullable com.cymero.my.views.adapter.CartOfferListAdapter Cartdiscount_adapter) {
        this.mCartdiscountAdapter = Cartdiscount_adapter;
    }
    public void setVoucherAdapter(@Nullable com.cymero.my.views.adapter.CheckoutVouchersOfferList Voucher_adapter) {
        this.mVoucherAdapter = Voucher_adapter;
    }

    /**
     * Passes the same owner on to header so that both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header, registered through setContainedBinding; any other id returns
     * false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) of the header sets bit 0x1 and reports true; any
        // other field id is ignored here.
        if (fieldId == com.cymero.my.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags first, under the lock, so that a change arriving while bindings run sets
     * fresh bits and is not lost; it then runs only the header's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
