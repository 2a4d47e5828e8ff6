/*
 * Concrete binding for order_completed_activity, whose root LinearLayout includes
 * activity_back_base as the header binding. The constructor maps the tree into nine slots, passes
 * the views to the parent by slot, registers header as a contained binding, tags the root and
 * schedules a first rebind. Dirty state is one long guarded by synchronized blocks: invalidateAll
 * sets bit 0x2, and a whole change in header sets bit 0x1. executeBindings clears every bit and
 * then runs header's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to header, so parent and child stay in step.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.BR;
import com.cymero.my.R;

public class OrderCompletedActivityBindingImpl extends OrderCompletedActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // There are nine slots. The include is declared on the view in slot 0, the root, and its
    // binding lands in slot 1, which is read as header. The id map fills slots 2 to 8; for
    // example, R.id.proceed goes to slot 8, which is read as proceed.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
            new String[] {"activity_back_base"},
            new int[] {1},
            new int[] {com.cymero.my.R.layout.activity_back_base});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.review_payment_layout, 2);
    sViewsWithIds.put(R.id.total_inc_taxes, 3);
    sViewsWithIds.put(R.id.total_value, 4);
    sViewsWithIds.put(R.id.reward_view_layout, 5);
    sViewsWithIds.put(R.id.reward_ranking_text, 6);
    sViewsWithIds.put(R.id.support, 7);
    sViewsWithIds.put(R.id.proceed, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public OrderCompletedActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private OrderCompletedActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 means header is the only observed field, as local field id 0.
    super(bindingComponent, root, 1
        , (com.cymero.my.databinding.ActivityBackBaseBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Registration routes header's change notifications to onFieldChange as local field 0.
    setContainedBinding(this.header);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so both rebind on the next pass.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in header alone makes this binding pending.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports every variable id as set.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included header on the same lifecycle owner as the parent.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.cymero.my.databinding.ActivityBackBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(com.cymero.my.databinding.ActivityBackBaseBinding Header, int fieldId) {
    // Only BR._all marks flag 0x1; any other field id is ignored and returns false.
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
    // Because the flags are cleared before header runs, a change raised during the child's
    // execution sets a fresh flag instead of being wiped.
    executeBindingsOn(header);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): null
    flag mapping end*/
}
