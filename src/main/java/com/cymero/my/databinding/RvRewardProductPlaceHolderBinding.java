/*
 * Gives typed access to the views of the rv_reward_product_place_holder layout. Both inflate
 * overloads end in bind, and bind also accepts a root that was inflated elsewhere. bind looks up
 * each required child by id and builds an instance only when every one is found. A layout that
 * lacks any required id makes bind throw instead of returning a partial binding, so a built
 * instance never holds a null field.
 */
package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.cymero.my.R;

/**
 * 奖励商品占位卡片的 ViewBinding 类
 */
public final class RvRewardProductPlaceHolderBinding implements ViewBinding {
    /**
     * This is the view handed to bind, cast there to ConstraintLayout. getRoot returns it, and
     * every public field below was found beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMain; // 主容器布局

    @NonNull
    public final MaterialCardView cvMain; // 卡片容器

    @NonNull
    public final MaterialCardView cvPoints; // 积分信息卡片

    @NonNull
    public final ShapeableImageView ivRewardProduct; // 奖励商品图片

    @NonNull
    public final ImageView ivUnlock; // 解锁/锁定图标

    @NonNull
    public final TextView tvProductName; // 商品名称

    @NonNull
    public final TextView tvUnavailableNow; // 当前不可用提示文本

    @NonNull
    public final View viewDimBg; // 暗化背景蒙层

    /**
     * This constructor is private, so bind is the only caller, and it calls it only after all
     * eight lookups returned views.
     */
    private RvRewardProductPlaceHolderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain, @NonNull MaterialCardView cvMain, @NonNull MaterialCardView cvPoints, @NonNull ShapeableImageView ivRewardProduct, @NonNull ImageView ivUnlock, @NonNull TextView tvProductName, @NonNull TextView tvUnavailableNow, @NonNull View viewDimBg) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.cvMain = cvMain;
        this.cvPoints = cvPoints;
        this.ivRewardProduct = ivRewardProduct;
        this.ivUnlock = ivUnlock;
        this.tvProductName = tvProductName;
        this.tvUnavailableNow = tvUnavailableNow;
        this.viewDimBg = viewDimBg;
    }

    /**
     * 获取根布局视图，实现 ViewBinding 接口要求
     *
     * @return 根布局视图
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 填充布局并创建 ViewBinding 实例（使用默认父视图）
     *
     * @param inflater LayoutInflater 实例
     * @return 新创建的 ViewBinding 实例
     */
    @NonNull
    public static RvRewardProductPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes a null parent and false, so the caller must add the returned root
        // to a container itself.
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
    public static RvRewardProductPlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here whatever attachToParent says. That way inflate returns the
        // layout's own root rather than the parent, which is what bind needs. A given parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.rv_reward_product_place_holder, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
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
    public static RvRewardProductPlaceHolderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching. When a search returns null, the break
        // leaves this block with id naming the first missing view, and the code after the block
        // reports it. Lookups run in a fixed order, so if two ids are missing only the earlier one
        // is reported.
        missingId: {
            // Id.cl_main 对应 clMain 主容器
            id = R.id.cl_main;
            ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            // Id.cv_main 对应 cvMain 卡片容器
            id = R.id.cv_main;
            MaterialCardView cvMain = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvMain == null) {
                break missingId;
            }

            // Id.cv_points 对应 cvPoints 积分卡片
            id = R.id.cv_points;
            MaterialCardView cvPoints = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvPoints == null) {
                break missingId;
            }

            // Id.iv_reward_product 对应 ivRewardProduct 商品图片
            id = R.id.iv_reward_product;
            ShapeableImageView ivRewardProduct = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRewardProduct == null) {
                break missingId;
            }

            // Id.iv_unlock 对应 ivUnlock 解锁图标
            id = R.id.iv_unlock;
            ImageView ivUnlock = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUnlock == null) {
                break missingId;
            }

            // Id.tv_product_name 对应 tvProductName 商品名称
            id = R.id.tv_product_name;
            TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            // Id.tv_unavailable_now 对应 tvUnavailableNow 不可用提示
            id = R.id.tv_unavailable_now;
            TextView tvUnavailableNow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnavailableNow == null) {
                break missingId;
            }

            // Id.view_dim_bg 对应 viewDimBg 暗化背景
            id = R.id.view_dim_bg;
            // viewDimBg is kept as a plain View, so any view type with this id passes. The casting
            // lookups above throw ClassCastException instead when the found view has another type.
            View viewDimBg = ViewBindings.findChildViewById(rootView, id);
            if (viewDimBg == null) {
                break missingId;
            }

            // 所有视图均成功绑定，创建 ViewBinding 实例
            return new RvRewardProductPlaceHolderBinding((ConstraintLayout) rootView, clMain, cvMain, cvPoints, ivRewardProduct, ivUnlock, tvProductName, tvUnavailableNow, viewDimBg);
        }

        // 缺少必需的子视图时抛出 NPE，并带上资源名
        String resName = rootView.getResources().getResourceName(id);
        // getResourceName turns the int id into its resource name, so a missing tv_product_name is
        // reported by name rather than as a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
