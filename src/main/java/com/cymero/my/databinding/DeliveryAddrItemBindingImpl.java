/*
 * Concrete binding for the delivery address row. The constructor maps the inflated view tree into
 * slots, passes the three child views to the parent class and marks the binding dirty. An address
 * passed through setVariable or setDeliveryAddrData is only stored in the field that
 * getDeliveryAddrData reads. executeBindings clears the dirty flags and writes nothing to the
 * views.
 */
package com.cymero.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.GetCustomerAddressQuery;
import com.cymero.my.R;

/**
 * 交货地址项绑定实现
 */
public class DeliveryAddrItemBindingImpl extends DeliveryAddrItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers for the views that have ids; slot 0 is reserved for the root, so three ids need
    // the 4 slots passed to mapBindings below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_tag, 1);
    sViewsWithIds.put(R.id.edit, 2);
    sViewsWithIds.put(R.id.loc_desc, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  /**
   * 交货地址项绑定实现
   * @param bindingComponent 绑定组件
   * @param root 根
   */
  public DeliveryAddrItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DeliveryAddrItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // returns false. The slots are passed in the parent constructor's order (edit, locDesc,
    // txtTag), not in slot order.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so the root can later be mapped back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending, so hasPendingBindings returns true until
        // executeBindings sets the flags back to 0.
        mDirtyFlags = 0x2L;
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
    // 14 is the generated id of the deliveryAddrData variable
    if (14 == variableId) {
      setDeliveryAddrData((GetCustomerAddressQuery.Address) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * 设置发货地址数据
   * @param DeliveryAddrData 交货地址数据
   */
  @Override
  public void setDeliveryAddrData(@Nullable GetCustomerAddressQuery.Address DeliveryAddrData) {
    this.mDeliveryAddrData = DeliveryAddrData;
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
}
