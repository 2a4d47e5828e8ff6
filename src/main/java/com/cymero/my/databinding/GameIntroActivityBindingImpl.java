/*
 * Concrete binding for game_intro_activity, which includes a nested activity_back_base_game layout
 * whose binding is tracked as local field 0. mapBindings fills twelve slots: the root LinearLayout
 * is at 0, the included binding is at 1, and id'd views are at 2 to 11. The constructor casts
 * these slots to the superclass fields and registers header as a contained binding. Invalidation,
 * pending checks and lifecycle owner changes each cascade to header. A change reported by header
 * sets dirty bit 0x1, and executeBindings clears the flags before running header's own bindings.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.cymero.my.BR;
import com.cymero.my.R;

public class GameIntroActivityBindingImpl extends GameIntroActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 12 slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Declares that the view at slot 0 contains the include tagged activity_back_base_game,
        // whose binding goes to slot 1 and is inflated from that layout.
        sIncludes.setIncludes(0, 
            new String[]{"activity_back_base_game"},
            new int[]{1},
            new int[]{R.layout.activity_back_base_game});
        // Ids take slots 2 to 11 after the root and the include; for example, web_view goes to
        // slot 11, which is cast to WebView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share, 2);
        sViewsWithIds.put(R.id.moving_text_layout, 3);
        sViewsWithIds.put(R.id.moving_text, 4);
        sViewsWithIds.put(R.id.image_banner, 5);
        sViewsWithIds.put(R.id.tokenCount, 6);
        sViewsWithIds.put(R.id.info, 7);
        sViewsWithIds.put(R.id.button, 8);
        sViewsWithIds.put(R.id.date, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.web_view, 11);
    }

    /**
     * All bits start set, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public GameIntroActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root, included binding, and ten id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private GameIntroActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is 1 because one observable, the header binding, is tracked as local
        // field 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (ActivityBackBaseGameBinding) bindings[1]
                , (LottieAnimationView) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (ProgressBar) bindings[10]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (WebView) bindings[11]
        );
        // Links header to this binding so rebinding the parent also drives the included layout.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full invalidation, separate from 0x1, which onChangeHeader
            // sets.
            mDirtyFlags = 0x2L;
        }
        // The nested binding has its own flags, so it is invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock; header is asked only after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding follows the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding, matching the count of 1 given to the
                // superclass.
                return onChangeHeader((ActivityBackBaseGameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ActivityBackBaseGameBinding Header, int fieldId) {
        // Only a whole-object change, BR._all, marks bit 0x1 and reports a rebind; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first; then header's pending bindings run, since the parent has none
        // of its own.
        executeBindingsOn(header);
    }

}
