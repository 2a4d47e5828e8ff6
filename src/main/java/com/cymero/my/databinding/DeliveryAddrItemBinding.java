package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.GetCustomerAddressQuery;
import com.cymero.my.R;

/**
 * Holds the views of delivery_addr_item that carry ids, plus one bindable address; the concrete
 * subclass does the view lookup and binding.
 */
public abstract class DeliveryAddrItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView edit;

  @NonNull
  public final AppCompatTextView locDesc;

  @NonNull
  public final AppCompatTextView txtTag;

  /**
   * Null means no address is set; the shown subclass only stores this value and binds nothing from
   * it.
   */
  @Bindable
  protected GetCustomerAddressQuery.Address mDeliveryAddrData;

  protected DeliveryAddrItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView edit, AppCompatTextView locDesc, AppCompatTextView txtTag) {
    // The local field count tells the base class how many observable fields this binding may
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.locDesc = locDesc;
    this.txtTag = txtTag;
  }

  /**
   * 获取发货地址
   * @return DeliveryAddrData 发货地址信息
   */
  public GetCustomerAddressQuery.Address getDeliveryAddrData() {
    return mDeliveryAddrData;
  }

  /**
   * 设置发货地址信息
   *
   * @param DeliveryAddrData 发货地址信息
   */
  public abstract void setDeliveryAddrData(
      @Nullable GetCustomerAddressQuery.Address DeliveryAddrData);

  /**
   * Inflates the layout with the default binding component.
   * @param inflater 布局填充器
   * @return DeliveryAddrItemBinding
   */
  @NonNull
  public static DeliveryAddrItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the default binding component.
   * @param inflater 布局填充器
   * @param root 根
   * @param attachToRoot 是否附加到根
   * @return DeliveryAddrItemBinding
   */
  @NonNull
  public static DeliveryAddrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   * @param inflater 布局填充器
   * @param root 根
   * @param attachToRoot 是否附加到根
   * @param component DataBindingComponent
   * @return DeliveryAddrItemBinding
   */
  @NonNull
  @Deprecated
  public static DeliveryAddrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which Impl class the base class builds; if the layout is renamed, this
    // and both bind calls must change together.
    return ViewDataBinding.<DeliveryAddrItemBinding>inflateInternal(inflater, R.layout.delivery_addr_item, root, attachToRoot, component);
  }

  /**
   * Inflates the layout with the given binding component.
   * @param inflater 布局填充器
   * @param component DataBindingComponent
   * @return DeliveryAddrItemBinding
   */
  @NonNull
  @Deprecated
  public static DeliveryAddrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from the root tag of the XML are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<DeliveryAddrItemBinding>inflateInternal(inflater, R.layout.delivery_addr_item, null, false, component);
  }

  /**
   * 绑定视图
   * @param view 视图
   * @return DeliveryAddrItemBinding
   */
  public static DeliveryAddrItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 绑定视图
   * @param view 视图
   * @param component DataBindingComponent
   * @return DeliveryAddrItemBinding
   */
  @Deprecated
  public static DeliveryAddrItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from delivery_addr_item; a view from any other
    // layout gives a different binding type.
    return (DeliveryAddrItemBinding)bind(component, view, R.layout.delivery_addr_item);
  }
}
