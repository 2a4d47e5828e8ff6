/*
 * Concrete binding for ongoin_order_list_item, whose root CardView holds a LinearLayout that
 * includes stepper_layout. The constructor maps the tree into ten slots, takes the included layout
 * as the steps child binding, and registers it so its changes return through onFieldChange.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's own flags and then forward to steps. This keeps parent and child invalidated, checked,
 * owned and executed together. No data values are written to views; executeBindings only clears
 * flags and runs the child.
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

public class OngoinOrderListItemBindingImpl extends OngoinOrderListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // There are ten slots. The include sits inside the view in slot 1, and its binding fills slot
    // 2, which the constructor reads as steps. The id map then places the named views in slots 3
    // to 9; for example, R.id.order_id goes to slot 3, which is read as orderId.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"stepper_layout"},
            new int[] {2},
            new int[] {com.cymero.my.R.layout.stepper_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_id, 3);
    sViewsWithIds.put(R.id.order_type, 4);
    sViewsWithIds.put(R.id.order_price, 5);
    sViewsWithIds.put(R.id.mobile_no, 6);
    sViewsWithIds.put(R.id.estimated_arrival_time, 7);
    sViewsWithIds.put(R.id.track_me, 8);
    sViewsWithIds.put(R.id.direction_to_kfc, 9);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public OngoinOrderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private OngoinOrderListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 means steps is the only observed field, as local field id 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.cymero.my.databinding.StepperLayoutBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers steps so that its change notifications reach onFieldChange as local field 0, which
    // can then set flag 0x1.
    setContainedBinding(this.steps);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Cascades invalidation so the included stepper also rebinds on the next pass.
    steps.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child alone makes this binding pending, even when its own flags are
    // zero.
    if (steps.hasPendingBindings()) {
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
    // Forwards the owner so the included layout observes with the same lifecycle as the parent.
    steps.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSteps((com.cymero.my.databinding.StepperLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSteps(com.cymero.my.databinding.StepperLayoutBinding Steps, int fieldId) {
    // Only a whole-binding change (BR._all) marks flag 0x1; any other field id returns false and
    // leaves the flags unchanged.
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
    // Clears this binding's flags first and then runs the child's pending bindings in the same
    // pass.
    executeBindingsOn(steps);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): steps
      flag 1 (0x2L): null
    flag mapping end*/
}
