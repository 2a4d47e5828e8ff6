/*
 * Concrete binding for the deny-location screen, whose layout includes the activity_back_base
 * header. The constructor maps the tree into eight slots and registers the header as a contained
 * binding. After that, the header is invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this binding. A change reported by the header marks this
 * binding dirty through onFieldChange.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cymero.my.R;

/**
 * 拒绝位置页面绑定实现
 */
public class DenyLocationPlaceActivityBindingImpl extends DenyLocationPlaceActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots in all: slot 0 is the root, the include placed in the root (index 0) goes to
    // slot 1, and the six views with ids fill slots 2 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0
        , new String[] {"activity_back_base"}
        , new int[] {1}
        , new int[] {R.layout.activity_back_base});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_place, 2);
    sViewsWithIds.put(R.id.address_edit_text, 3);
    sViewsWithIds.put(R.id.clear, 4);
    sViewsWithIds.put(R.id.current_location, 5);
    sViewsWithIds.put(R.id.no_location, 6);
    sViewsWithIds.put(R.id.have_an_address, 7);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  private long mDirtyFlags = -1L;

  /**
   * 拒绝位置页面绑定实现
   * @param bindingComponent 绑定组件
   * @param root 根
   */
  public DenyLocationPlaceActivityBindingImpl(@Nullable DataBindingComponent
      bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DenyLocationPlaceActivityBindingImpl(DataBindingComponent
      bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 makes the header binding the single observed field, with local
    // field id 0 as handled in onFieldChange.
    super(bindingComponent, root, 1
        , (AppCompatAutoCompleteTextView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (TextView) bindings[7]
        , (ActivityBackBaseBinding) bindings[1]
        , (ImageView) bindings[6]
        , (FrameLayout) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the header so its changes are delivered to onFieldChange and it runs with this
    // binding.
    setContainedBinding(this.headerDelivery);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation, kept separate from bit 0x1, which is set for header
        // changes. The header is invalidated as well, so both rebind.
        mDirtyFlags = 0x2L;
    }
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
    if (headerDelivery.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Returns true for every variable id without storing anything.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
  private boolean onChangeHeaderDelivery(ActivityBackBaseBinding
      HeaderDelivery, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
              // ORs in bit 0x1, so flags of 0x0 become 0x1 and hasPendingBindings returns true.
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
    // Runs the header's pending bindings after this binding's own flags are cleared.
    executeBindingsOn(headerDelivery);
  }
}
