/*
 * Implements the order_detail_activity binding by locating all of the layout's views and included
 * bindings in a single pass, and keeping both included bindings in step with this one. The static
 * block records where the two includes go and gives each id-bearing view a slot number. The
 * constructor hands those tables to mapBindings and then casts the 72 resulting slots into the
 * superclass fields. mDirtyFlags is a bit set guarded by synchronized(this): bit 0x1 marks a
 * header change, 0x2 a rewardPointRedeemed change and 0x8 a full invalidation. executeBindings
 * clears the bits and runs the pending bindings of the two included layouts; no view in this
 * layout has an expression of its own, and setting the view model only stores it.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.BR;
import com.cymero.my.R;

public class OrderDetailActivityBindingImpl extends OrderDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 72 is the total number of binding slots: slots 0 and 1 are the containers, 2 and 3 the
        // includes and 4 to 71 the id-bearing views. The same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(72);
        // Inside the view in slot 0, the root, the include of activity_back_base is placed into
        // slot 2, which the constructor later casts to ActivityBackBaseBinding for the header
        // field.
        sIncludes.setIncludes(0, 
            new String[] {"activity_back_base"},
            new int[] {2},
            new int[] {R.layout.activity_back_base});
        // Inside the view in slot 1, the LinearLayoutCompat kept as mboundView1, the include of
        // orders_detail_list_item goes into slot 3, which becomes rewardPointRedeemed.
        sIncludes.setIncludes(1, 
            new String[] {"orders_detail_list_item"},
            new int[] {3},
            new int[] {com.cymero.my.R.layout.orders_detail_list_item});
        // Maps each view id to its slot. For example, R.id.addToCart maps to 71, and bindings[71]
        // is the first view argument the constructor passes, matching the superclass's first
        // parameter, addToCart. The slot numbers here and the indices used in the constructor must
        // stay in agreement.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentScrollLayout, 4);
        sViewsWithIds.put(R.id.order_id, 5);
        sViewsWithIds.put(R.id.rounded_progress, 6);
        sViewsWithIds.put(R.id.mobile_title, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.order_schedule_time, 9);
        sViewsWithIds.put(R.id.order_delivery_collect_time, 10);
        sViewsWithIds.put(R.id.tv_dine_in_store_name, 11);
        sViewsWithIds.put(R.id.prepared_by_title, 12);
        sViewsWithIds.put(R.id.rl_prepared_store_address, 13);
        sViewsWithIds.put(R.id.homeIcon, 14);
        sViewsWithIds.put(R.id.callIcon, 15);
        sViewsWithIds.put(R.id.change_address, 16);
        sViewsWithIds.put(R.id.address_self_type, 17);
        sViewsWithIds.put(R.id.deliver_self_address, 18);
        sViewsWithIds.put(R.id.phone, 19);
        sViewsWithIds.put(R.id.direction, 20);
        sViewsWithIds.put(R.id.vw_divider, 21);
        sViewsWithIds.put(R.id.visible_to_deliver_only, 22);
        sViewsWithIds.put(R.id.deliver_to_text, 23);
        sViewsWithIds.put(R.id.address_type, 24);
        sViewsWithIds.put(R.id.deliver_address, 25);
        sViewsWithIds.put(R.id.visible_to_self_collect_only, 26);
        sViewsWithIds.put(R.id.icon_self_collect, 27);
        sViewsWithIds.put(R.id.this_is_sef_collect, 28);
        sViewsWithIds.put(R.id.remember_to_collect, 29);
        sViewsWithIds.put(R.id.info, 30);
        sViewsWithIds.put(R.id.bottom_banner_layout, 31);
        sViewsWithIds.put(R.id.bottom_banner, 32);
        sViewsWithIds.put(R.id.indicator_view, 33);
        sViewsWithIds.put(R.id.your_orders, 34);
        sViewsWithIds.put(R.id.items_recycler_view, 35);
        sViewsWithIds.put(R.id.offers_text, 36);
        sViewsWithIds.put(R.id.payment_type_layout, 37);
        sViewsWithIds.put(R.id.payment_devider, 38);
        sViewsWithIds.put(R.id.payment_method_text, 39);
        sViewsWithIds.put(R.id.payment_name, 40);
        sViewsWithIds.put(R.id.ll_sub_total, 41);
        sViewsWithIds.put(R.id.sub_total, 42);
        sViewsWithIds.put(R.id.sub_total_value, 43);
        sViewsWithIds.put(R.id.delivery_fee_layout, 44);
        sViewsWithIds.put(R.id.delivery_fee, 45);
        sViewsWithIds.put(R.id.delivery_fee_value, 46);
        sViewsWithIds.put(R.id.service_tax_layout, 47);
        sViewsWithIds.put(R.id.service_tax_text, 48);
        sViewsWithIds.put(R.id.service_tax_value, 49);
        sViewsWithIds.put(R.id.offer_recycler, 50);
        sViewsWithIds.put(R.id.vouchers_recycler, 51);
        sViewsWithIds.put(R.id.vouchers_text, 52);
        sViewsWithIds.put(R.id.vouchers_text2, 53);
        sViewsWithIds.put(R.id.vouchers_value, 54);
        sViewsWithIds.put(R.id.points_redeem, 55);
        sViewsWithIds.put(R.id.promocode_text, 56);
        sViewsWithIds.put(R.id.promocode_text2, 57);
        sViewsWithIds.put(R.id.promocode_value, 58);
        sViewsWithIds.put(R.id.rounding, 59);
        sViewsWithIds.put(R.id.rounding_value, 60);
        sViewsWithIds.put(R.id.ll_total_points_redeemed, 61);
        sViewsWithIds.put(R.id.total_point, 62);
        sViewsWithIds.put(R.id.total_point_value, 63);
        sViewsWithIds.put(R.id.view_bottom, 64);
        sViewsWithIds.put(R.id.review_payment_layout, 65);
        sViewsWithIds.put(R.id.total_inc_taxes, 66);
        sViewsWithIds.put(R.id.total_value, 67);
        sViewsWithIds.put(R.id.reward_ranking_ll, 68);
        sViewsWithIds.put(R.id.reward_ranking_text, 69);
        sViewsWithIds.put(R.id.addToCartLayout, 70);
        sViewsWithIds.put(R.id.addToCart, 71);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    /**
     * mapBindings walks the root's hierarchy once, using sIncludes and sViewsWithIds to fill a
     * 72-entry array.
     */
    public OrderDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count, one slot for each included binding, matching localFieldId
     * 0 and 1 in onFieldChange. Each cast index comes from the tables above, and the order of the
     * arguments follows the superclass parameter list, not the slot numbers.
     */
    private OrderDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[71]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (androidx.viewpager.widget.ViewPager) bindings[32]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[20]
            , (com.cymero.my.databinding.ActivityBackBaseBinding) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[27]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[65]
            , (com.cymero.my.databinding.OrdersDetailListItemBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[64]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[34]
            );
        // Clears the marker tag that mapBindings used to find this view, so the tag is free for
        // other use.
        this.llMain.setTag(null);
        // Slot 1 has no field in the superclass; it is kept here only because it hosts the
        // rewardPointRedeemed include.
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included binding as a child of this one, so that a rebind one of them
        // requests is routed through this binding.
        setContainedBinding(this.header);
        setContainedBinding(this.rewardPointRedeemed);
        // Stores this binding on the root view, so the binding can later be found again from the
        // view, for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs at the end of construction so that the first binding pass is scheduled.
        invalidateAll();
    }

    /**
     * Replaces every other dirty bit with the 0x8 bit, which is separate from the 0x1 and 0x2 bits
     * set by the change handlers. It then invalidates both included bindings, and requestRebind
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        rewardPointRedeemed.invalidateAll();
        requestRebind();
    }

    /**
     * The lock is held only while reading this binding's own flags and is released before either
     * child is asked. The result is true if this binding or either included binding still has work
     * pending.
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
        if (rewardPointRedeemed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 37 is accepted, and it is routed to setViewmodel. Any other id leaves everything
     * unchanged and returns false, so callers can tell the variable was not used. A non-null value
     * of another type fails at the cast with ClassCastException, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setViewmodel((com.cymero.my.viewmodals.SelfCollectViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so
     * hasPendingBindings and the views are unaffected by this call.
     */
    public void setViewmodel(@Nullable com.cymero.my.viewmodals.SelfCollectViewModal Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * Forwards the owner to both included bindings, so that everything in this layout observes
     * with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        rewardPointRedeemed.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is header and 1 is rewardPointRedeemed. A true result means a dirty bit was
     * set; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseBinding) object, fieldId);
            case 1 :
                return onChangeRewardPointRedeemed((com.cymero.my.databinding.OrdersDetailListItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole binding changed, sets bit 0x1 and returns
     * true; any other fieldId is ignored and returns false.
     */
    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseBinding Header, int fieldId) {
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
    /**
     * Same as onChangeHeader, but the bit is 0x2: for example, an _all change in the included
     * list-item binding turns flags 0x8 into 0xA.
     */
    private boolean onChangeRewardPointRedeemed(com.cymero.my.databinding.OrdersDetailListItemBinding RewardPointRedeemed, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are cleared before the children run, so a change arriving during this pass sets a
     * fresh bit and is not lost. executeBindingsOn then runs whatever bindings each included
     * layout still has pending; no view in this layout receives a value here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(rewardPointRedeemed);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
