/*
 * Binds the home screen layout: it resolves 54 view slots from the root, hands them to the
 * HomeFragmentBinding base constructor, and holds the variables set on it. Views with ids sit in
 * slots 8 to 53 through the static id table, while slots 0 to 7 hold the views whose tags the
 * constructor clears, slot 0 being flMain. One long of dirty bits, guarded by synchronizing on
 * this, links setters to executeBindings: setters and invalidateAll set bits and request a rebind,
 * and executeBindings takes and clears the bits in one locked step. Only the favourites adapter
 * reaches a view; every other variable is just stored.
 */
package com.cymero.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymero.my.R;
import com.cymero.my.viewmodals.DeliveryAddressViewModel;
import com.cymero.my.viewmodals.EditDeliveryAddrViewModel;
import com.cymero.my.viewmodals.FavouriteViewModal;
import com.cymero.my.viewmodals.HomePageViewModal;
import com.cymero.my.viewmodals.LocationViewModel;
import com.cymero.my.viewmodals.PromotionsViewModal;
import com.cymero.my.views.adapter.FavouritesHorizontalAdapter;
import com.cymero.my.views.adapter.HomeReOrderAdapter;
import com.cymero.my.views.adapter.PromotionDynamicAdapter;
import com.cymero.my.views.adapter.PromotionHorizontalRecyclerAdapter;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    /**
     * Null, so mapBindings treats no slot as an include; the included layouts in slots 8 to 13 are
     * instead bound by their own binding classes in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its index in the bindings array; every index is distinct and
     * below 54, the slot count given to mapBindings, and slots 0 to 7 are left out of the table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delivery_n_date_time_component, 8);
        sViewsWithIds.put(R.id.short_cut_layout, 9);
        sViewsWithIds.put(R.id.promotion_filter_layout, 10);
        sViewsWithIds.put(R.id.breakfast_menu_place_holder, 11);
        sViewsWithIds.put(R.id.regular_menu_place_holder, 12);
        sViewsWithIds.put(R.id.dialog_home_screen_localization, 13);
        sViewsWithIds.put(R.id.timer_layout, 14);
        sViewsWithIds.put(R.id.text, 15);
        sViewsWithIds.put(R.id.textTime, 16);
        sViewsWithIds.put(R.id.textTimeLeft, 17);
        sViewsWithIds.put(R.id.fab_menu, 18);
        sViewsWithIds.put(R.id.banner_place_holder, 19);
        sViewsWithIds.put(R.id.pager, 20);
        sViewsWithIds.put(R.id.textTitle, 21);
        sViewsWithIds.put(R.id.default_layout, 22);
        sViewsWithIds.put(R.id.delivery_button, 23);
        sViewsWithIds.put(R.id.indicator_view, 24);
        sViewsWithIds.put(R.id.view_all_promotions, 25);
        sViewsWithIds.put(R.id.promotion_list_place_holder, 26);
        sViewsWithIds.put(R.id.promotions_placeholder, 27);
        sViewsWithIds.put(R.id.promotions_recycler_view, 28);
        sViewsWithIds.put(R.id.reorder_layout, 29);
        sViewsWithIds.put(R.id.reorder_title, 30);
        sViewsWithIds.put(R.id.ordre_again_view_all, 31);
        sViewsWithIds.put(R.id.reorder_place_holder, 32);
        sViewsWithIds.put(R.id.rv_reorder_place_holder, 33);
        sViewsWithIds.put(R.id.recycler_view_reorder, 34);
        sViewsWithIds.put(R.id.breakfast_text, 35);
        sViewsWithIds.put(R.id.view_all_breakfast_menu, 36);
        sViewsWithIds.put(R.id.menu_text_sub_breakfast, 37);
        sViewsWithIds.put(R.id.tabsBreakfast, 38);
        sViewsWithIds.put(R.id.breakfast_menu_view_pager, 39);
        sViewsWithIds.put(R.id.menu_text, 40);
        sViewsWithIds.put(R.id.view_all_menu, 41);
        sViewsWithIds.put(R.id.menu_text_sub, 42);
        sViewsWithIds.put(R.id.tabs, 43);
        sViewsWithIds.put(R.id.menu_view_pager, 44);
        sViewsWithIds.put(R.id.bottom_banner_layout, 45);
        sViewsWithIds.put(R.id.bottom_banner_place_holder, 46);
        sViewsWithIds.put(R.id.bottom_banner, 47);
        sViewsWithIds.put(R.id.indicator_view_bottom, 48);
        sViewsWithIds.put(R.id.end_banner_layout, 49);
        sViewsWithIds.put(R.id.end_banner, 50);
        sViewsWithIds.put(R.id.indicator_view_end, 51);
        sViewsWithIds.put(R.id.suggestion_layout, 52);
        sViewsWithIds.put(R.id.order_pager_status, 53);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Slots 1 and 2 have no public field in the base binding, so they are held privately here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root view once to fill a 54-slot array (indices 0 to 53), then passes it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parameter order of the HomeFragmentBinding constructor;
        // the 0 is the count of observed local fields, which fits onFieldChange never reporting a
        // change. Each included layout is bound only when its slot is non-null, otherwise its
        // field gets null.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[47]
            , (android.widget.FrameLayout) bindings[45]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[5]
            , bindings[11] != null ? ItemMenuPlaceHolderBinding.bind((android.view.View) bindings[11]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.RelativeLayout) bindings[3]
            , bindings[8] != null ? HomePageDeliveryNDateTimeCardComponentBinding.bind((android.view.View) bindings[8]) : null
            , bindings[13] != null ? DialogHomeScreenLocalizationLayoutBinding.bind((android.view.View) bindings[13]) : null
            , (androidx.viewpager.widget.ViewPager) bindings[50]
            , (android.widget.FrameLayout) bindings[49]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[24]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[48]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[51]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (androidx.viewpager2.widget.ViewPager2) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.TextView) bindings[31]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , bindings[10] != null ? PromotionFilterComponentBinding.bind((android.view.View) bindings[10]) : null
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , bindings[12] != null ? ItemMenuPlaceHolderBinding.bind((android.view.View) bindings[12]) : null
            , (android.widget.RelativeLayout) bindings[29]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , bindings[9] != null ? ShortCutBubblesNShortCutTabsComponentsBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.FrameLayout) bindings[52]
            , (com.google.android.material.tabs.TabLayout) bindings[43]
            , (com.google.android.material.tabs.TabLayout) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[25]
            );
        // Slots 0 to 7 are the views missing from the id table; each has the tag that marked it
        // for binding cleared.
        this.breakfastLayout.setTag(null);
        this.deliveryMethodLayout.setTag(null);
        this.favoriteRecyclerView.setTag(null);
        this.flMain.setTag(null);
        this.llPromotion.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.menuLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Comes last so the full-rebind request is made only after every view field is assigned,
        // letting the first executeBindings set favoriteRecyclerView's adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, which also overwrites the all-ones
                // starting value; 0x400 is the full-rebind bit that executeBindings accepts
                // alongside 0x40, so a pending 0x40 is still covered.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; after construction this stays true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each numeric variable id maps to one typed setter; a non-null object of the wrong type
        // makes the cast throw ClassCastException, while null passes through. An unlisted id
        // returns false so the caller learns this layout has no such variable.
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModalFav((FavouriteViewModal) variable);
        }
        else if (31 == variableId) {
            setUpdateLocationViewModal((EditDeliveryAddrViewModel) variable);
        }
        else if (5 == variableId) {
            setAdapterPromotions((PromotionHorizontalRecyclerAdapter) variable);
        }
        else if (21 == variableId) {
            setHomePageViewModal((HomePageViewModal) variable);
        }
        else if (6 == variableId) {
            setAdapterPromotionsdynamic((PromotionDynamicAdapter) variable);
        }
        else if (22 == variableId) {
            setLocViewModal((LocationViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapterFav((FavouritesHorizontalAdapter) variable);
        }
        else if (26 == variableId) {
            setReorderadapter((HomeReOrderAdapter) variable);
        }
        else if (27 == variableId) {
            setSavedViewModel((DeliveryAddressViewModel) variable);
        }
        else if (36 == variableId) {
            setViewModelPromotions((PromotionsViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter, like every setter here except setAdapterFav, only stores the value: it sets no
     * dirty bit and requests no rebind, so no view changes.
     */
    public void setViewModalFav(@Nullable FavouriteViewModal ViewModalFav) {
        this.mViewModalFav = ViewModalFav;
    }
    public void setUpdateLocationViewModal(@Nullable EditDeliveryAddrViewModel UpdateLocationViewModal) {
        this.mUpdateLocationViewModal = UpdateLocationViewModal;
    }
    public void setAdapterPromotions(@Nullable PromotionHorizontalRecyclerAdapter AdapterPromotions) {
        this.mAdapterPromotions = AdapterPromotions;
    }
    public void setHomePageViewModal(@Nullable HomePageViewModal HomePageViewModal) {
        this.mHomePageViewModal = HomePageViewModal;
    }
    public void setAdapterPromotionsdynamic(@Nullable PromotionDynamicAdapter AdapterPromotionsdynamic) {
        this.mAdapterPromotionsdynamic = AdapterPromotionsdynamic;
    }
    public void setLocViewModal(@Nullable LocationViewModel LocViewModal) {
        this.mLocViewModal = LocViewModal;
    }
    /**
     * Stores the adapter, null included, sets bit 0x40, notifies property 3 (the same id
     * setVariable routes here) and requests a rebind; for example flags 0 become 0x40, and the
     * next executeBindings calls setAdapter on favoriteRecyclerView.
     */
    public void setAdapterFav(@Nullable FavouritesHorizontalAdapter AdapterFav) {
        this.mAdapterFav = AdapterFav;
        // The lock keeps this OR from racing with executeBindings reading and zeroing the flags.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setReorderadapter(@Nullable HomeReOrderAdapter Reorderadapter) {
        this.mReorderadapter = Reorderadapter;
    }
    public void setSavedViewModel(@Nullable DeliveryAddressViewModel SavedViewModel) {
        this.mSavedViewModel = SavedViewModel;
    }
    public void setViewModelPromotions(@Nullable PromotionsViewModal ViewModelPromotions) {
        this.mViewModelPromotions = ViewModelPromotions;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means bits a setter sets during this
        // pass are kept for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cymero.my.views.adapter.FavouritesHorizontalAdapter adapterFav = mAdapterFav;

        // 0x40: adapterFav changed, 0x400: full rebind
        if ((dirtyFlags & 0x440L) != 0) {
            // After construction the flags are 0x400, so the first pass sets the adapter, which is
            // null if setAdapterFav has not been called; a later setAdapterFav gives 0x40 and sets
            // it again.
            this.favoriteRecyclerView.setAdapter(adapterFav);
        }
    }
}
