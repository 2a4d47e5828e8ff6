/*
 * Concrete binding for main_header_layout with no variables, so its work is to locate the root and
 * the four id'd views once and hand them to the superclass. The static table maps each view id to
 * a slot in the array that mapBindings fills; slot 0 is the root. Construction marks bit 0 dirty,
 * and executeBindings just clears the flags.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

public class MainHeaderLayoutBindingImpl extends MainHeaderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 must stay below the count 5 given to mapBindings and match the indexes read
        // in the private constructor. For example, R.id.filter goes to slot 4, which is cast to
        // AppCompatImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.centre_image, 2);
        sViewsWithIds.put(R.id.text_screen_title, 3);
        sViewsWithIds.put(R.id.filter, 4);
    }

    public MainHeaderLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, the root in slot 0 plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (centreImage, filter, headerMain,
        // imageBack, textScreenTitle), so the slots are read as 2, 4, 0, 1, 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // Only the root had a tag from the layout that needs clearing; the other views were found
        // by id.
        this.headerMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Accepts every variable id and reports success without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
