/*
 * Concrete binding for shop_by_delivery_activity that resolves its views and the included header
 * layout. It passes invalidation, pending-work checks, the lifecycle owner and binding execution
 * on to that header. mapBindings fills an 11-slot array from the include and id tables; the
 * constructor wires the slots into the parent fields and links the header with
 * setContainedBinding. Dirty bits record a full invalidation (0x4) and a header change (0x1).
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cymero.my.BR;
import com.cymero.my.R;
import com.cymero.my.viewmodals.LocationViewModel;

public class ShopByDeliveryActivityBindingImpl extends ShopByDeliveryActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both tables share 11 slots: slot 0 is the root, slot 1 the included header and slots 2 to 10
    // the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The root (slot 0) contains one include of activity_back_base, and its binding lands in slot
    // 1.
    sIncludes.setIncludes(0
        , new String[] {"activity_back_base"}
        , new int[] {1}
        , new int[] {R.layout.activity_back_base});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.aoLines, 2);
    sViewsWithIds.put(R.id.search_place, 3);
    sViewsWithIds.put(R.id.address_edit_text, 4);
    sViewsWithIds.put(R.id.clear, 5);
    sViewsWithIds.put(R.id.info_window, 6);
    sViewsWithIds.put(R.id.marker, 7);
    sViewsWithIds.put(R.id.current_location, 8);
    sViewsWithIds.put(R.id.bottom_ui, 9);
    sViewsWithIds.put(R.id.confirm_button, 10);
  }

  private long mDirtyFlags = -1L;

  public ShopByDeliveryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ShopByDeliveryActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0, which onFieldChange handles as the header.
    // bindings[0] is the root, passed as rootLayout.
    super(bindingComponent, root, 1
        , (AppCompatAutoCompleteTextView) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (LinearLayout) bindings[9]
        , (AppCompatImageView) bindings[5]
        , (AppCompatButton) bindings[10]
        , (FloatingActionButton) bindings[8]
        , (ActivityBackBaseBinding) bindings[1]
        , (ImageView) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (RelativeLayout) bindings[0]
        , (FrameLayout) bindings[3]
        );
    // Links the header to this binding, so rebind requests raised by the header are forwarded
    // here.
    setContainedBinding(this.headerDelivery);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidates the header as well, so one call leaves both bindings pending.
    headerDelivery.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending only in the header still counts, because executeBindings runs it.
    if (headerDelivery.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 22 is the one routed to setLocViewModal. Any other id returns false, so the
    // caller knows the variable was not taken.
    if (22 == variableId) {
      setLocViewModal((LocationViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLocViewModal(@Nullable LocationViewModel LocViewModal) {
    // Only stores the model; no dirty bit is set and no rebind is requested here.
    this.mLocViewModal = LocViewModal;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so both bindings observe with one lifecycle.
    headerDelivery.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderDelivery((ActivityBackBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderDelivery(ActivityBackBaseBinding HeaderDelivery, int fieldId) {
    // Only a BR._all change marks the header dirty (bit 0x1); any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Flags are cleared first, then the header's pending bindings run, so a rebind here also
    // refreshes the included layout.
    executeBindingsOn(headerDelivery);
  }
}
