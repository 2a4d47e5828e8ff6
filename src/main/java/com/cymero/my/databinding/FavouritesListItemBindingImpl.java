/*
 * Binds a FavData item into the favourites row. setFavData stores the item, sets dirty bit 0x1 and
 * requests a rebind; executeBindings later copies the item's image and name into the image view
 * and the untitled text view. invalidateAll uses bit 0x4, so the mask 0x5 covers both reasons to
 * rebind. The listener setter only stores its value. Every read and write of mDirtyFlags is inside
 * a block synchronized on the instance, so a setter and the binding pass never see a half-updated
 * value.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;
import com.cymero.my.data.favraite.FavData;
import com.cymero.my.views.adapter.FavClickListener;

public class FavouritesListItemBindingImpl extends FavouritesListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids get fixed slots in the bindings array. Slot 0 is the root, and slots 1
        // and 2 hold the image and text views found through their binding tags, which is why
        // mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.fav_chips, 3);
        sViewsWithIds.put(R.id.offer_price, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FavouritesListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FavouritesListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the mapped views once they have been found.
        this.favLitItemImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 17 is the same id setFavData reports through notifyPropertyChanged, and 18 routes to
        // setFavListener. Any other id returns false, so a caller can tell that the variable does
        // not belong to this layout.
        if (17 == variableId) {
            setFavData((FavData) variable);
        }
        else if (18 == variableId) {
            setFavListener((FavClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavData(@Nullable FavData FavData) {
        this.mFavData = FavData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setFavListener(@Nullable FavClickListener FavListener) {
        this.mFavListener = FavListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets its bit again and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String favDataName = null;
        int favDataImage = 0;
        com.cymero.my.data.favraite.FavData favData = mFavData;

        // Example: after the constructor the flags are 0x4, and 0x4 & 0x5 is non-zero, so the row
        // is filled. After setFavData alone they are 0x1, which also passes the mask.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the defaults stay, so the image adapter receives 0 and the text
                // view receives null.
                if (favData != null) {
                    // read favData.image
                    favDataImage = favData.getImage();
                    // read favData.name
                    favDataName = favData.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.cymero.my.views.adapter.binding_adapters.ViewBindingAdaptersKt.setImage(this.favLitItemImage, favDataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, favDataName);
        }
    }

}
