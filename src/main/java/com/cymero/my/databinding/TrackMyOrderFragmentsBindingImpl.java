/*
 * Concrete binding for the order-tracking layout, which locates eleven views including two
 * included layouts and keeps their pending state in step with its own. Dirty bits 0 and 1 record
 * changes reported by the header and emptyView child bindings, and bit 2 is set by invalidateAll.
 * Invalidation, the lifecycle owner and execution are all passed down to both children, so the
 * tree rebinds as a unit. With no variables declared, executeBindings only clears flags and runs
 * the children's pending bindings.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cymero.my.BR;
import com.cymero.my.R;

public class TrackMyOrderFragmentsBindingImpl extends TrackMyOrderFragmentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 11 matches the binding slot count. Slot 0 contains activity_back_base, whose
    // binding lands in slot 2, and slot 1 contains track_my_fragment_blank, whose binding lands in
    // slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"activity_back_base"},
            new int[] {2},
            new int[] {R.layout.activity_back_base});
    sIncludes.setIncludes(1, 
            new String[] {"track_my_fragment_blank"},
            new int[] {3},
            new int[] {R.layout.track_my_fragment_blank});
    // Slots 0 to 3 are already taken by the root, the inner LinearLayout and the two includes, so
    // the id'd views start at slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchEditText, 4);
    sViewsWithIds.put(R.id.mobileNumber_layout, 5);
    sViewsWithIds.put(R.id.mobileNumber, 6);
    sViewsWithIds.put(R.id.on_going_order, 7);
    sViewsWithIds.put(R.id.ongoin_order, 8);
    sViewsWithIds.put(R.id.advance_order, 9);
    sViewsWithIds.put(R.id.advance_order_recycler, 10);
  }

  // views
  @NonNull
  private final LinearLayout mboundView1;

  public TrackMyOrderFragmentsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 must be the highest slot used (10) plus one, or mapBindings would index past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private TrackMyOrderFragmentsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2: field 0 is header and field 1 is emptyView, which must match the case
    // numbers in onFieldChange.
    super(bindingComponent, root, 2
        , (TextView) bindings[9]
        , (RecyclerView) bindings[10]
        , (TrackMyFragmentBlankBinding) bindings[3]
        , (ActivityBackBaseBinding) bindings[2]
        , (EditText) bindings[6]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[7]
        , (RecyclerView) bindings[8]
        , (LinearLayout) bindings[0]
        , (EditText) bindings[4]
        );
    // Registers this object as the container of each child binding, so a child's changes reach
    // onFieldChange.
    setContainedBinding(this.emptyView);
    setContainedBinding(this.header);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 2 is set here, because the children are invalidated directly below instead of
        // through their bits 0 and 1.
        mDirtyFlags = 0x4L;
    }
    header.invalidateAll();
    emptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if this binding or either child has any, so callers flushing the root
    // also cover the includes.
    if (header.hasPendingBindings()) {
        return true;
    }
    if (emptyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives both children the same owner so that observers inside the included layouts follow the
    // same lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is reported as set without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is header and field 1 is emptyView; any other id returns false and nothing is marked
    // dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((ActivityBackBaseBinding) object, fieldId);
      case 1 :
        return onChangeEmptyView((TrackMyFragmentBlankBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(ActivityBackBaseBinding Header, int fieldId) {
    // Only a whole-object change marks dirty; for example, header reporting BR._all sets
    // mDirtyFlags to 0x1 and returns true.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyView(TrackMyFragmentBlankBinding EmptyView, int fieldId) {
    // Same rule for emptyView, using bit 1 (0x2).
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the children run, header first and then emptyView.
      mDirtyFlags = 0;
    }
    executeBindingsOn(header);
    executeBindingsOn(emptyView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): emptyView
      flag 2 (0x4L): null
  flag mapping end*/
}
