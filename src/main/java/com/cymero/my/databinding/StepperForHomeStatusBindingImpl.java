/*
 * Concrete binding for stepper_for_home_status. A static table maps view ids to slots, mapBindings
 * walks the root once to fill a bindings array, and the private constructor casts each slot into
 * the parent's typed fields. The layout has no variables or observed fields. invalidateAll sets a
 * dirty flag, hasPendingBindings reads it and executeBindings clears it, and none of these push
 * anything into the views.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

@SuppressWarnings("unchecked")
public class StepperForHomeStatusBindingImpl extends StepperForHomeStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the indices cast in the private constructor; slot 0 is kept for the
    // root, so the seven ids use 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stageOne, 1);
    sViewsWithIds.put(R.id.view_one, 2);
    sViewsWithIds.put(R.id.stageTwo, 3);
    sViewsWithIds.put(R.id.view_two, 4);
    sViewsWithIds.put(R.id.stageThree, 5);
    sViewsWithIds.put(R.id.view_3, 6);
    sViewsWithIds.put(R.id.stageFour, 7);
  }

  public StepperForHomeStatusBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array length: the root in slot 0 plus the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private StepperForHomeStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts by slot, e.g. slot 7 becomes stageFour and slot 1 becomes stageOne; the 0 is the local
    // field count, since nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[4]
        );
    // Clears the root's layout tag before setRootTag records this binding on the root view
    // instead.
    this.stepperParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier flags with the single bit 1 so requestRebind schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings runs, because the constructor ends with
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored for any id, and the call always reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind; afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
