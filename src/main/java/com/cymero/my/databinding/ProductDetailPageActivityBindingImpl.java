/*
 * Concrete binding for the product detail page: it wires the inflated view tree into the abstract
 * binding's fields and keeps dirty-flag state for two included layouts. A static table of includes
 * and a table from view ids to slot numbers let mapBindings fill a 56-slot array in one pass. The
 * private constructor casts that array into the parent's fields, then clears tags and invalidates.
 * The eight variable setters only store their values. The rebind cycle runs on the dirty flags:
 * invalidateAll and the included bindings' change callbacks set them, and executeBindings clears
 * them before delegating to the header and flavour bindings.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cymero.my.R;
import com.cymero.my.views.adapter.AddonAdapter;
import com.cymero.my.views.adapter.ChooseYourDrinkAdapter;
import com.cymero.my.views.adapter.ChooseYourFlavoursAdapter;
import com.cymero.my.views.adapter.DrinkExpandableAdapter;
import com.cymero.my.views.adapter.SelectedAddOnProductDataAdapter;
import com.cymero.my.views.adapter.SelectedPWPProductDataAdapter;
import com.cymero.my.views.adapter.SelectedProductDataAdapter;

public class ProductDetailPageActivityBindingImpl extends ProductDetailPageActivityBinding {

    /**
     * These tables are static because the mapping depends only on the layout, so they are built
     * once per class load and shared by every instance.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 56 matches the slot count passed to mapBindings. The two setIncludes calls say
        // that the view in slot 0 contains an included activity_back_base whose binding goes into
        // slot 4. Likewise, the view in slot 2 contains an included layout_flavour_list whose
        // binding goes into slot 5.
        sIncludes = new IncludedLayouts(56);
        sIncludes.setIncludes(0, 
            new String[] {"activity_back_base"},
            new int[] {4},
            new int[] {R.layout.activity_back_base});
        sIncludes.setIncludes(2, 
            new String[] {"layout_flavour_list"},
            new int[] {5},
            new int[] {R.layout.layout_flavour_list});
        // Maps each plain view id to its slot. For example, R.id.decrease goes to slot 53, which
        // the private constructor casts to ImageView and passes as the decrease field. Slots 0 to
        // 5 do not appear in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sensei_webview, 6);
        sViewsWithIds.put(R.id.timer_layout, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.textTime, 9);
        sViewsWithIds.put(R.id.textTimeLeft, 10);
        sViewsWithIds.put(R.id.shimmer_hero_image, 11);
        sViewsWithIds.put(R.id.promotion_lit_item_image, 12);
        sViewsWithIds.put(R.id.red_stripe, 13);
        sViewsWithIds.put(R.id.ll_promo_tag_view, 14);
        sViewsWithIds.put(R.id.name, 15);
        sViewsWithIds.put(R.id.discounted_price, 16);
        sViewsWithIds.put(R.id.sub_items, 17);
        sViewsWithIds.put(R.id.price, 18);
        sViewsWithIds.put(R.id.recycler_view_selected_item, 19);
        sViewsWithIds.put(R.id.note, 20);
        sViewsWithIds.put(R.id.add_ons_ll, 21);
        sViewsWithIds.put(R.id.divider_one, 22);
        sViewsWithIds.put(R.id.add_ons_title, 23);
        sViewsWithIds.put(R.id.recycler_view_add_ons, 24);
        sViewsWithIds.put(R.id.pwp_ll, 25);
        sViewsWithIds.put(R.id.pwpdivider_one, 26);
        sViewsWithIds.put(R.id.pwp_title_header, 27);
        sViewsWithIds.put(R.id.recycler_view_pwp_header, 28);
        sViewsWithIds.put(R.id.upsize_main_layout, 29);
        sViewsWithIds.put(R.id.upsize_layout, 30);
        sViewsWithIds.put(R.id.up_size, 31);
        sViewsWithIds.put(R.id.rm_size_only, 32);
        sViewsWithIds.put(R.id.small_note, 33);
        sViewsWithIds.put(R.id.radio, 34);
        sViewsWithIds.put(R.id.choose_flavour_text, 35);
        sViewsWithIds.put(R.id.flavour_pack, 36);
        sViewsWithIds.put(R.id.choose_list_recycler_view, 37);
        sViewsWithIds.put(R.id.choose_drink_layout, 38);
        sViewsWithIds.put(R.id.drink_list_item, 39);
        sViewsWithIds.put(R.id.relative_pwp, 40);
        sViewsWithIds.put(R.id.kfc_strip_pwp, 41);
        sViewsWithIds.put(R.id.pwp_title, 42);
        sViewsWithIds.put(R.id.recycler_view_pwp, 43);
        sViewsWithIds.put(R.id.add_on_main_layout, 44);
        sViewsWithIds.put(R.id.stripe, 45);
        sViewsWithIds.put(R.id.addon_text, 46);
        sViewsWithIds.put(R.id.addon_list_item, 47);
        sViewsWithIds.put(R.id.bottom_cart_bar, 48);
        sViewsWithIds.put(R.id.addToCartButton, 49);
        sViewsWithIds.put(R.id.add_to_card, 50);
        sViewsWithIds.put(R.id.txt_view_main_price, 51);
        sViewsWithIds.put(R.id.cart_increate, 52);
        sViewsWithIds.put(R.id.decrease, 53);
        sViewsWithIds.put(R.id.item_quantity, 54);
        sViewsWithIds.put(R.id.increase, 55);
    }
    /**
     * Binding for the placeholder layout, held privately. It is null when slot 3 of the mapped
     * views is empty, so any use of it must check for null.
     */
    @Nullable
    private final ProductDetailPagePlaceHolderComponentBinding mboundView1;

    /**
     * mapBindings walks the tree under root once, using sIncludes and sViewsWithIds, and returns
     * the 56-slot array that the private constructor consumes.
     */
    public ProductDetailPageActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ProductDetailPageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two ids handled in onFieldChange. Each slot is
        // cast to the type of the parameter in the same position, so a layout change must keep
        // slot numbers, casts and parameter order in step. A mismatch surfaces as a
        // ClassCastException during construction.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.cymero.my.databinding.LayoutFlavourListBinding) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[2]
            , (com.cymero.my.databinding.ActivityBackBaseBinding) bindings[4]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (com.nex3z.flowlayout.FlowLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.FrameLayout) bindings[0]
            , (android.webkit.WebView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            );
        // Registers flavour as a child of this binding so its changes and rebinds are tied to this
        // binding; the same is done for header below.
        setContainedBinding(this.flavour);
        // Clears the tag that was used to locate this view during mapping; the root and the
        // shimmer container are cleared the same way below.
        this.flavourParentLayout.setTag(null);
        setContainedBinding(this.header);
        // The placeholder layout is bound from its root view when present
        Object placeHolderView = bindings[3];
        this.mboundView1 = placeHolderView != null ? com.cymero.my.databinding.ProductDetailPagePlaceHolderComponentBinding.bind((View) placeHolderView) : null;
        this.rootLayout.setTag(null);
        this.shimmerProductDetailPage.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the included bindings get
        // their initial pass even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        header.invalidateAll();
        flavour.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each child in turn; any
        // nonzero flag or any child with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (flavour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setDrinkExpandAdapter((com.cymero.my.views.adapter.DrinkExpandableAdapter) variable);
        }
        else if (15 == variableId) {
            setDrinkAdapter((com.cymero.my.views.adapter.ChooseYourDrinkAdapter) variable);
        }
        else if (29 == variableId) {
            setSelectedProductDataAdapter((com.cymero.my.views.adapter.SelectedProductDataAdapter) variable);
        }
        else if (28 == variableId) {
            setSelectedAddOnsProductDataAdapter((com.cymero.my.views.adapter.SelectedAddOnProductDataAdapter) variable);
        }
        else if (20 == variableId) {
            setFlavourAdapter((com.cymero.my.views.adapter.ChooseYourFlavoursAdapter) variable);
        }
        else if (30 == variableId) {
            setSelectedPwpProductDataAdapter((com.cymero.my.views.adapter.SelectedPWPProductDataAdapter) variable);
        }
        else if (7 == variableId) {
            setAddon((com.cymero.my.views.adapter.AddonAdapter) variable);
        }
        else if (32 == variableId) {
            setViewModal((com.cymero.my.viewmodals.ProductDetailPageViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Like every setter here, this only stores the reference. It sets no dirty flag and requests
     * no rebind, so executeBindings does not react to it.
     */
    public void setDrinkExpandAdapter(@Nullable DrinkExpandableAdapter DrinkExpandAdapter) {
        this.mDrinkExpandAdapter = DrinkExpandAdapter;
    }
    public void setDrinkAdapter(@Nullable ChooseYourDrinkAdapter DrinkAdapter) {
        this.mDrinkAdapter = DrinkAdapter;
    }
    public void setSelectedProductDataAdapter(@Nullable SelectedProductDataAdapter SelectedProductDataAdapter) {
        this.mSelectedProductDataAdapter = SelectedProductDataAdapter;
    }
    public void setSelectedAddOnsProductDataAdapter(@Nullable SelectedAddOnProductDataAdapter SelectedAddOnsProductDataAdapter) {
        this.mSelectedAddOnsProductDataAdapter = SelectedAddOnsProductDataAdapter;
    }
    public void setFlavourAdapter(@Nullable ChooseYourFlavoursAdapter FlavourAdapter) {
        this.mFlavourAdapter = FlavourAdapter;
    }
    public void setSelectedPwpProductDataAdapter(@Nullable SelectedPWPProductDataAdapter SelectedPwpProductDataAdapter) {
        this.mSelectedPwpProductDataAdapter = SelectedPwpProductDataAdapter;
    }
    public void setAddon(@Nullable AddonAdapter Addon) {
        this.mAddon = Addon;
    }
    public void setViewModal(@Nullable com.cymero.my.viewmodals.ProductDetailPageViewModal ViewModal) {
        this.mViewModal = ViewModal;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        flavour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlavour((com.cymero.my.databinding.LayoutFlavourListBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlavour(com.cymero.my.databinding.LayoutFlavourListBinding Flavour, int fieldId) {
        // Only fieldId 0 sets the flavour bit and returns true; any other field id returns false
        // and leaves the flags alone.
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
    private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseBinding Header, int fieldId) {
        // Works the same way as onChangeFlavour but sets the header bit 0x2 instead of 0x1.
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

    @Override
    protected void executeBindings() {
        // Clears the flags before running the children, so a change that arrives during the child
        // passes sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(flavour);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flavour
        flag 1 (0x2L): header
    flag mapping end*/
}
