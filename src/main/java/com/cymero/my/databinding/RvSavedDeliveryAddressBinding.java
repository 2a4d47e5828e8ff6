/*
 * Binds the rv_saved_delivery_address layout, whose root is itself a MaterialCardView, into typed
 * fields. The inflate overloads lead into bind, which also accepts an already inflated root. bind
 * uses the root as the card container and looks up five child views by id. It throws if any of
 * them is missing, so a built instance never holds a null field.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cymero.my.R;

/**
 * 已保存配送地址列表项的 ViewBinding 类
 */
public final class RvSavedDeliveryAddressBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * This field refers to the same object as rootView, because bind assigns the cast root to
     * both.
     */
    @NonNull
    public final MaterialCardView cvSavedAddress; // 地址项容器卡片

    @NonNull
    public final ImageView ivDelete; // 删除地址图标

    @NonNull
    public final ImageView ivLocationPin; // 地址图钉图标

    @NonNull
    public final ImageView ivSelectedCheck; // 选中状态勾选图标

    @NonNull
    public final TextView tvAddress; // 地址详细信息文本

    @NonNull
    public final TextView tvLocTitle; // 地址标题/标签文本

    /**
     * Only bind calls this constructor, and only after every child lookup has succeeded.
     */
    private RvSavedDeliveryAddressBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvSavedAddress, @NonNull ImageView ivDelete, @NonNull ImageView ivLocationPin, @NonNull ImageView ivSelectedCheck, @NonNull TextView tvAddress, @NonNull TextView tvLocTitle) {
        this.rootView = rootView;
        this.cvSavedAddress = cvSavedAddress;
        this.ivDelete = ivDelete;
        this.ivLocationPin = ivLocationPin;
        this.ivSelectedCheck = ivSelectedCheck;
        this.tvAddress = tvAddress;
        this.tvLocTitle = tvLocTitle;
    }

    /**
     * 获取根视图，实现 ViewBinding 接口要求
     *
     * @return 根 MaterialCardView 实例
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * 填充布局并创建 ViewBinding 实例（默认不附加到父视图）
     *
     * @param inflater LayoutInflater 实例
     * @return 新创建的 ViewBinding 实例
     */
    @NonNull
    public static RvSavedDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局并创建 ViewBinding 实例（指定父视图和附加标志）
     *
     * @param inflater LayoutInflater 实例
     * @param parent   父视图容器，可为 null
     * @param attachToParent 是否将新视图附加到父容器
     * @return 新创建的 ViewBinding 实例
     */
    @NonNull
    public static RvSavedDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent is used here only for layout params. Adding the view to it happens in the
        // next step, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.rv_saved_delivery_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定现有视图并创建 ViewBinding 实例
     *
     * @param rootView 根视图实例
     * @return 绑定后的 ViewBinding 实例
     * @throws NullPointerException 如果必需的子视图 ID 在布局中缺失
     */
    @NonNull
    public static RvSavedDeliveryAddressBinding bind(@NonNull View rootView) {
        int id;
        // This uses the same labeled-block pattern as the lookups below. id holds the id searched
        // for last, so a break carries the first missing id out to the error path.
        missingId: {
            // This cast runs before id is set, so a root of another type fails with
            // ClassCastException rather than with the missing-view exception at the end.
            MaterialCardView cvSavedAddress = (MaterialCardView) rootView;

            // Id.iv_delete 对应 ivDelete 删除图标
            id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // Id.iv_location_pin 对应 ivLocationPin 图钉图标
            id = R.id.iv_location_pin;
            ImageView ivLocationPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLocationPin == null) {
                break missingId;
            }

            // Id.iv_selected_check 对应 ivSelectedCheck 勾选图标
            id = R.id.iv_selected_check;
            ImageView ivSelectedCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelectedCheck == null) {
                break missingId;
            }

            // Id.tv_address 对应 tvAddress 地址详情
            id = R.id.tv_address;
            TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            // Id.tv_loc_title 对应 tvLocTitle 地址标题/标签
            id = R.id.tv_loc_title;
            TextView tvLocTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocTitle == null) {
                break missingId;
            }

            // 所有视图均成功绑定，创建 ViewBinding 实例
            return new RvSavedDeliveryAddressBinding((MaterialCardView) rootView, cvSavedAddress, ivDelete, ivLocationPin, ivSelectedCheck, tvAddress, tvLocTitle);
        }

        // 缺少必需的子视图时抛出 NPE，并带上资源名
        String resName = rootView.getResources().getResourceName(id);
        // This line is reached only through a break, so id is always set. The message names that
        // view's resource, for example iv_delete when the delete icon is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
