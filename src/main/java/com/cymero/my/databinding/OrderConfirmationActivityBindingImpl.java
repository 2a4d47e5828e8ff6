/*
 * Connects the view tree of the order confirmation screen to the typed fields of its binding and
 * keeps three nested include bindings in step with it. The static tables tell mapBindings which
 * slot of an 88-element array receives each view or included binding. The private constructor then
 * hands those slots to the superclass in its parameter order. A bitmask of dirty flags records
 * which include reported a change, or whether a full rebind was asked for. executeBindings clears
 * that mask and forwards to each include. No variable is stored, so after construction the only
 * work is rebinding the includes.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cymero.my.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public class OrderConfirmationActivityBindingImpl extends OrderConfirmationActivityBinding {

    /**
     * Describes the included layouts: for each parent slot it gives the layout name, the slot its
     * binding lands in and its layout resource. mapBindings reads it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 88 must equal the array size passed to mapBindings, because slot indexes run from 0 up
        // to 87 in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(88);
        // The activity_back_base layout is included inside the view at slot 0. Its binding goes to
        // slot 3, which the constructor casts to ActivityBackBaseBinding and exposes as header.
        sIncludes.setIncludes(0, 
            new String[] {"activity_back_base"},
            new int[] {3},
            new int[] {R.layout.activity_back_base});
        // The stepper_layout is included inside the view at slot 1. Its binding goes to slot 4,
        // which becomes the StepperLayoutBinding field steps.
        sIncludes.setIncludes(1, 
            new String[] {"stepper_layout"},
            new int[] {4},
            new int[] {R.layout.stepper_layout});
        // The orders_detail_list_item layout is included inside the view at slot 2. Its binding
        // goes to slot 5, which becomes the OrdersDetailListItemBinding field rewardPointRedeemed.
        sIncludes.setIncludes(2, 
            new String[] {"orders_detail_list_item"},
            new int[] {5},
            new int[] {R.layout.orders_detail_list_item});
        // Maps view ids to slots 6 to 87, and mapBindings stores each found view at its slot. Each
        // number here must match the index that the constructor casts for the same field, or the
        // field receives the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_red_stripes, 6);
        sViewsWithIds.put(R.id.sliding_layout, 7);
        sViewsWithIds.put(R.id.dragView, 8);
        sViewsWithIds.put(R.id.linear_order_big_wrapper, 9);
        sViewsWithIds.put(R.id.tv_order_id_title_big, 10);
        sViewsWithIds.put(R.id.tv_order_id_value_big, 11);
        sViewsWithIds.put(R.id.order_status_title, 12);
        sViewsWithIds.put(R.id.schedule_time, 13);
        sViewsWithIds.put(R.id.linear_small_status_time, 14);
        sViewsWithIds.put(R.id.order_status_title_small, 15);
        sViewsWithIds.put(R.id.order_status_time_small, 16);
        sViewsWithIds.put(R.id.linear_sc_advanced_order, 17);
        sViewsWithIds.put(R.id.order_status_title_advanced_order, 18);
        sViewsWithIds.put(R.id.order_status_time_advanced_order, 19);
        sViewsWithIds.put(R.id.parentScrollLayout, 20);
        sViewsWithIds.put(R.id.remind_me, 21);
        sViewsWithIds.put(R.id.order_id, 22);
        sViewsWithIds.put(R.id.rounded_progress, 23);
        sViewsWithIds.put(R.id.mobile_title, 24);
        sViewsWithIds.put(R.id.name, 25);
        sViewsWithIds.put(R.id.order_schedule_time, 26);
        sViewsWithIds.put(R.id.order_delivery_collect_time, 27);
        sViewsWithIds.put(R.id.tv_dine_in_store_name, 28);
        sViewsWithIds.put(R.id.linear_unsuccessful_wrap, 29);
        sViewsWithIds.put(R.id.tv_desc_unsuccessful, 30);
        sViewsWithIds.put(R.id.prepared_by_title, 31);
        sViewsWithIds.put(R.id.rl_store_wrapper, 32);
        sViewsWithIds.put(R.id.homeIcon, 33);
        sViewsWithIds.put(R.id.change_address, 34);
        sViewsWithIds.put(R.id.address_self_type, 35);
        sViewsWithIds.put(R.id.deliver_self_address, 36);
        sViewsWithIds.put(R.id.phone, 37);
        sViewsWithIds.put(R.id.direction, 38);
        sViewsWithIds.put(R.id.vw_divider, 39);
        sViewsWithIds.put(R.id.visible_to_deliver_only, 40);
        sViewsWithIds.put(R.id.deliver_to_text, 41);
        sViewsWithIds.put(R.id.address_type, 42);
        sViewsWithIds.put(R.id.deliver_address, 43);
        sViewsWithIds.put(R.id.fp_delivery_partner, 44);
        sViewsWithIds.put(R.id.visible_to_self_collect_only, 45);
        sViewsWithIds.put(R.id.icon_self_collect, 46);
        sViewsWithIds.put(R.id.this_is_sef_collect, 47);
        sViewsWithIds.put(R.id.remember_to_collect, 48);
        sViewsWithIds.put(R.id.info, 49);
        sViewsWithIds.put(R.id.bottom_banner_layout, 50);
        sViewsWithIds.put(R.id.bottom_banner, 51);
        sViewsWithIds.put(R.id.indicator_view, 52);
        sViewsWithIds.put(R.id.your_orders, 53);
        sViewsWithIds.put(R.id.add_items, 54);
        sViewsWithIds.put(R.id.items_recycler_view, 55);
        sViewsWithIds.put(R.id.offers_text, 56);
        sViewsWithIds.put(R.id.payment_type_layout, 57);
        sViewsWithIds.put(R.id.payment_devider, 58);
        sViewsWithIds.put(R.id.payment_method_text, 59);
        sViewsWithIds.put(R.id.payment_name, 60);
        sViewsWithIds.put(R.id.sub_total, 61);
        sViewsWithIds.put(R.id.sub_total_value, 62);
        sViewsWithIds.put(R.id.delivery_fee_layout, 63);
        sViewsWithIds.put(R.id.delivery_fee, 64);
        sViewsWithIds.put(R.id.delivery_fee_value, 65);
        sViewsWithIds.put(R.id.service_tax_layout, 66);
        sViewsWithIds.put(R.id.service_tax_text, 67);
        sViewsWithIds.put(R.id.service_tax_value, 68);
        sViewsWithIds.put(R.id.offer_recycler, 69);
        sViewsWithIds.put(R.id.vouchers_recycler, 70);
        sViewsWithIds.put(R.id.vouchers_text, 71);
        sViewsWithIds.put(R.id.vouchers_text2, 72);
        sViewsWithIds.put(R.id.vouchers_value, 73);
        sViewsWithIds.put(R.id.points_redeem, 74);
        sViewsWithIds.put(R.id.promocode_text, 75);
        sViewsWithIds.put(R.id.promocode_text2, 76);
        sViewsWithIds.put(R.id.promocode_value, 77);
        sViewsWithIds.put(R.id.rounding, 78);
        sViewsWithIds.put(R.id.rounding_value, 79);
        sViewsWithIds.put(R.id.ll_total_points_redeemed, 80);
        sViewsWithIds.put(R.id.total_point, 81);
        sViewsWithIds.put(R.id.total_point_value, 82);
        sViewsWithIds.put(R.id.review_payment_layout, 83);
        sViewsWithIds.put(R.id.total_inc_taxes, 84);
        sViewsWithIds.put(R.id.total_value, 85);
        sViewsWithIds.put(R.id.loyality_points_layout, 86);
        sViewsWithIds.put(R.id.reward_ranking_text, 87);
    }
    /**
     * The LinearLayoutCompat at slot 2 that hosts the orders_detail_list_item include. It is not
     * handed to the superclass and is kept here only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayoutCompat mboundView2;

    /**
     * Builds the 88-slot array from root using both static tables, then delegates to the private
     * constructor that distributes the slots.
     */
    public OrderConfirmationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observed local fields, one per include, matching
     * localFieldId 0 to 2 in onFieldChange. The arguments must follow the superclass parameter
     * order. A slot in the wrong position either throws ClassCastException when the types differ
     * or silently binds the wrong view when they agree.
     */
    private OrderConfirmationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (TextView) bindings[54]
            , (TextView) bindings[35]
            , (TextView) bindings[42]
            , (ViewPager) bindings[51]
            , (FrameLayout) bindings[50]
            , (LinearLayout) bindings[34]
            , (TextView) bindings[43]
            , (TextView) bindings[36]
            , (TextView) bindings[41]
            , (TextView) bindings[64]
            , (LinearLayout) bindings[63]
            , (TextView) bindings[65]
            , (TextView) bindings[38]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[44]
            , (ActivityBackBaseBinding) bindings[3]
            , (ImageView) bindings[33]
            , (ImageView) bindings[46]
            , (WormDotsIndicator) bindings[52]
            , (ImageView) bindings[49]
            , (RecyclerView) bindings[55]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[80]
            , (LinearLayout) bindings[86]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (RecyclerView) bindings[69]
            , (TextView) bindings[56]
            , (TextView) bindings[27]
            , (TextView) bindings[22]
            , (TextView) bindings[26]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (NestedScrollView) bindings[20]
            , (View) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[60]
            , (LinearLayout) bindings[57]
            , (TextView) bindings[37]
            , (LinearLayout) bindings[74]
            , (TextView) bindings[31]
            , (TextView) bindings[75]
            , (TextView) bindings[76]
            , (TextView) bindings[77]
            , (TextView) bindings[48]
            , (AppCompatButton) bindings[21]
            , (RelativeLayout) bindings[83]
            , (OrdersDetailListItemBinding) bindings[5]
            , (TextView) bindings[87]
            , (RelativeLayout) bindings[32]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[23]
            , (TextView) bindings[78]
            , (TextView) bindings[79]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[66]
            , (TextView) bindings[67]
            , (TextView) bindings[68]
            , (SlidingUpPanelLayout) bindings[7]
            , (StepperLayoutBinding) bindings[4]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            , (TextView) bindings[47]
            , (TextView) bindings[84]
            , (TextView) bindings[81]
            , (TextView) bindings[82]
            , (TextView) bindings[85]
            , (TextView) bindings[30]
            , (TextView) bindings[28]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[40]
            , (CardView) bindings[45]
            , (RecyclerView) bindings[70]
            , (TextView) bindings[71]
            , (TextView) bindings[72]
            , (TextView) bindings[73]
            , (View) bindings[39]
            , (TextView) bindings[53]
            );
        // Makes header a contained binding of this one; steps and rewardPointRedeemed get the same
        // treatment below.
        setContainedBinding(this.header);
        // Slots 0, 1 and 2 have no entry in sViewsWithIds, so mapBindings found them by their
        // binding tag. Each such tag is reset to null once the view is captured.
        this.linearOrderStepWrapper.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.rewardPointRedeemed);
        this.rootLayout.setTag(null);
        setContainedBinding(this.steps);
        // Records this binding on the root view, so later lookups of a binding for that root
        // return this instance.
        setRootTag(root);
        // Schedules the first bind once every field and contained binding is set, so the initial
        // pass reaches the includes as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending include bits. This is harmless because
                // executeBindings rebinds all three includes whichever bits are set.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        steps.invalidateAll();
        rewardPointRedeemed.invalidateAll();
        requestRebind();
    }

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
        if (steps.hasPendingBindings()) {
            return true;
        }
        if (rewardPointRedeemed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        steps.setLifecycleOwner(lifecycleOwner);
        rewardPointRedeemed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSteps((com.cymero.my.databinding.StepperLayoutBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseBinding) object, fieldId);
            case 2 :
                return onChangeRewardPointRedeemed((com.cymero.my.databinding.OrdersDetailListItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, sets bit 0x1 and returns true. A change reported
     * for any other field id leaves the mask untouched.
     */
    private boolean onChangeSteps(com.cymero.my.databinding.StepperLayoutBinding Steps, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as onChangeSteps but for header: fieldId 0 sets bit 0x2, any other field id
     * returns false.
     */
    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for rewardPointRedeemed: fieldId 0 sets bit 0x4, any other field id returns false.
     */
    private boolean onChangeRewardPointRedeemed(com.cymero.my.databinding.OrdersDetailListItemBinding RewardPointRedeemed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(steps);
        executeBindingsOn(rewardPointRedeemed);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): steps
        flag 1 (0x2L): header
        flag 2 (0x4L): rewardPointRedeemed
        flag 3 (0x8L): null
    flag mapping end*/
}
