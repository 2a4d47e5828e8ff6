/*
 * Concrete binding for stepper_layout. A static table gives each view that has an id a slot, and
 * mapBindings walks the root once to fill a ten-slot array. The private constructor then casts
 * each slot into the parent's typed fields. There are no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear a dirty flag that
 * feeds nothing to the views.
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
public class StepperLayoutBindingImpl extends StepperLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 9 are assigned in this order and must agree with the casts below; slot 0 is kept
    // for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stageOne, 1);
    sViewsWithIds.put(R.id.stageTwo, 2);
    sViewsWithIds.put(R.id.stageThree, 3);
    sViewsWithIds.put(R.id.view_3, 4);
    sViewsWithIds.put(R.id.stageFour, 5);
    sViewsWithIds.put(R.id.stageOneText, 6);
    sViewsWithIds.put(R.id.stageTwoText, 7);
    sViewsWithIds.put(R.id.stageThreeText, 8);
    sViewsWithIds.put(R.id.stageFourText, 9);
  }

  public StepperLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the root in slot 0 plus nine mapped views; adding an id to the table means raising
    // this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private StepperLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor, not slot order: slot 5 becomes stageFour, 9 becomes
    // stageFourText, 1 becomes stageOne, and so on; the 0 is the local field count.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.view.View) bindings[4]
        );
    // The root's layout tag is cleared so that setRootTag can record this binding on the root
    // instead.
    this.stepperParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier flags with the single bit 1, then requestRebind schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, since the constructor ends with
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
      // Clearing the flags is all a rebind does here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
