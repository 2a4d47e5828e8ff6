/*
 * Concrete binding for self_collect_bottom_pager that finds its views once and then has no
 * expressions to evaluate. A static table pairs each view id with a slot in a 17-element array.
 * mapBindings fills that array by walking the inflated tree, and the private constructor hands the
 * slots to the parent's fields. The dirty-flag methods keep ViewDataBinding's rebind cycle
 * running, though executeBindings only clears the flags.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;
import com.nex3z.flowlayout.FlowLayout;

public class SelfCollectBottomPagerBindingImpl extends SelfCollectBottomPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no include tags, so there is no included-layout table.
    sIncludes = null;
    // Slot 0 is reserved for the root view and the ids take slots 1 to 16, which is why
    // mapBindings is asked for 17 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.store_name, 1);
    sViewsWithIds.put(R.id.bookmark_icon, 2);
    sViewsWithIds.put(R.id.distance, 3);
    sViewsWithIds.put(R.id.breakfast, 4);
    sViewsWithIds.put(R.id.address, 5);
    sViewsWithIds.put(R.id.ll_tag, 6);
    sViewsWithIds.put(R.id.self_collect_text, 7);
    sViewsWithIds.put(R.id.filter_text, 8);
    sViewsWithIds.put(R.id.dine_in_text, 9);
    sViewsWithIds.put(R.id.phone, 10);
    sViewsWithIds.put(R.id.direction, 11);
    sViewsWithIds.put(R.id.linear_store_timings, 12);
    sViewsWithIds.put(R.id.tv_day_schedule, 13);
    sViewsWithIds.put(R.id.linear_time_schedule_holder, 14);
    sViewsWithIds.put(R.id.view_more, 15);
    sViewsWithIds.put(R.id.confirm_button, 16);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public SelfCollectBottomPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private SelfCollectBottomPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing observable is tracked. Each index comes from the id table:
    // R.id.address maps to 5, so bindings[5] fills the address parameter even though that
    // parameter comes first.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (CheckBox) bindings[2]
        , (TextView) bindings[4]
        , (AppCompatButton) bindings[16]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[14]
        , (FlowLayout) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag left on the root view; setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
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
    // The layout declares no variables: nothing is stored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, binding only clears the dirty flags, so hasPendingBindings
    // turns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
