package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.GetCustomerAddressQuery;
import com.cymero.my.R;

/**
 * 已保存配送地址列表项的 DataBinding 类，继承自 ViewDataBinding
 */
public abstract class SavedAddressListItemBinding extends ViewDataBinding {
    /**
     * Unlike the ViewBinding classes above, this class is abstract; setDeliveryAddrData has no
     * body here, and inflate and bind return whatever instance the DataBinding library creates for
     * the layout.
     */
    @NonNull
    public final AppCompatTextView addressDetails; // 地址详细信息文本视图

    @NonNull
    public final AppCompatTextView header; // 地址标题/标签文本视图

    @NonNull
    public final LinearLayout linearLayout; // 地址项容器布局

    // 数据绑定字段，存储地址数据对象
    @Bindable
    protected GetCustomerAddressQuery.Address mDeliveryAddrData;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking
     * of observable fields.
     */
    protected SavedAddressListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView addressDetails, AppCompatTextView header, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressDetails = addressDetails;
        this.header = header;
        this.linearLayout = linearLayout;
    }

    /**
     * 获取当前绑定的地址数据对象
     *
     * @return 地址数据对象 GetCustomerAddressQuery.Address
     */
    @Nullable
    public GetCustomerAddressQuery.Address getDeliveryAddrData() {
        // Returns null until setDeliveryAddrData is called, or after it has been called with null.
        return mDeliveryAddrData;
    }

    /**
     * 设置地址数据对象，触发数据绑定更新
     *
     * @param deliveryAddrData 地址数据对象
     */
    public abstract void setDeliveryAddrData(@Nullable GetCustomerAddressQuery.Address deliveryAddrData);

    /**
     * 填充布局并创建绑定实例（使用默认绑定组件）
     *
     * @param inflater LayoutInflater 实例
     * @param root 父视图容器，可为 null
     * @param attachToRoot 是否附加到父容器
     * @return 新创建的绑定实例
     */
    @NonNull
    public static SavedAddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component set through DataBindingUtil; this may be null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 填充布局并创建绑定实例（已弃用）
     *
     * @param inflater LayoutInflater 实例
     * @param root 父视图容器，可为 null
     * @param attachToRoot 是否附加到父容器
     * @param component 绑定组件对象，可为 null
     * @return 新创建的绑定实例
     */
    @Deprecated
    @NonNull
    public static SavedAddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.saved_address_list_item and casts the result to this
        // type, so the layout must be a data-binding layout for this class.
        return ViewDataBinding.<SavedAddressListItemBinding>inflateInternal(inflater, R.layout.saved_address_list_item, root, attachToRoot, component);
    }

    /**
     * 填充布局并创建绑定实例（不附加到父视图）
     *
     * @param inflater LayoutInflater 实例
     * @return 新创建的绑定实例
     */
    @NonNull
    public static SavedAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Never attaches: it goes on to the overload that passes a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 填充布局并创建绑定实例（已弃用）
     *
     * @param inflater LayoutInflater 实例
     * @param component 绑定组件对象，可为 null
     * @return 新创建的绑定实例
     */
    @Deprecated
    @NonNull
    public static SavedAddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root's layout_* attributes with nothing to resolve against.
        return ViewDataBinding.<SavedAddressListItemBinding>inflateInternal(inflater, R.layout.saved_address_list_item, null, false, component);
    }

    /**
     * 绑定现有视图并创建绑定实例
     *
     * @param view 根视图实例
     * @return 绑定后的绑定实例
     */
    @NonNull
    public static SavedAddressListItemBinding bind(@NonNull View view) {
        // Uses the default component so callers need no DataBindingUtil setup of their own.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定现有视图并创建绑定实例（已弃用）
     *
     * @param view 根视图实例
     * @param component 绑定组件对象，可为 null
     * @return 绑定后的绑定实例
     */
    @Deprecated
    public static SavedAddressListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from saved_address_list_item; the library checks this
        // against the layout id passed here.
        return (SavedAddressListItemBinding)bind(component, view, R.layout.saved_address_list_item);
    }
}
