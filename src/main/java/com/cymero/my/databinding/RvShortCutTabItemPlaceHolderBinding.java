/*
 * Binds the rv_short_cut_tab_item_place_holder layout, giving typed access to its icon, its card
 * and four text views. Both inflate overloads end in bind, which can also take a root inflated
 * elsewhere. bind searches for each of the six ids in turn and creates the binding only when all
 * are present. The first missing id aborts with an exception that names it. The root must be a
 * ConstraintLayout, since bind casts it to one.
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
import com.cymero.my.R;

/**
 * 快捷标签项占位视图的 ViewBinding 类
 */
public final class RvShortCutTabItemPlaceHolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTabIcon; // 占位图标视图

    /**
     * This view is looked up by R.id.materialCardView, an id that, unlike the others here, matches
     * the field name exactly.
     */
    @NonNull
    public final MaterialCardView materialCardView; // 占位卡片容器视图

    @NonNull
    public final TextView tvInfo; // 占位信息描述文本

    @NonNull
    public final TextView tvPrice; // 占位价格文本

    @NonNull
    public final TextView tvStatus; // 占位状态文本

    @NonNull
    public final TextView tvTitle; // 占位标题文本

    /**
     * The constructor is private. bind passes it the root and the six views in declaration order
     * after checking each one for null.
     */
    private RvShortCutTabItemPlaceHolderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTabIcon, @NonNull MaterialCardView materialCardView, @NonNull TextView tvInfo, @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivTabIcon = ivTabIcon;
        this.materialCardView = materialCardView;
        this.tvInfo = tvInfo;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    /**
     * 获取根视图，实现 ViewBinding 接口要求
     *
     * @return 根布局视图
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 填充布局并创建 ViewBinding 实例（默认不附加到父视图）
     *
     * @param inflater LayoutInflater 实例
     * @return 新创建的 ViewBinding 实例
     */
    @NonNull
    public static RvShortCutTabItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload delegates with no parent and no attaching, leaving the caller to place the
        // returned root.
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
    public static RvShortCutTabItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false regardless of attachToParent, so inflate returns the layout's own
        // root instead of the parent, which is the view bind needs. Attaching is done explicitly
        // on the next line.
        View root = inflater.inflate(R.layout.rv_short_cut_tab_item_place_holder, parent, false);
        if (attachToParent) {
            // This throws NullPointerException if attachToParent is true and parent is null.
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
    public static RvShortCutTabItemPlaceHolderBinding bind(@NonNull View rootView) {
        int id;
        // If a lookup returns null, the break skips the constructor call and id still holds that
        // lookup's id. For example, if tv_info was found but tv_price was not, id is
        // R.id.tv_price.
        missingId: {
            // Id.iv_tab_icon 对应 ivTabIcon 占位图标
            id = R.id.iv_tab_icon;
            ImageView ivTabIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTabIcon == null) {
                break missingId;
            }

            // Id.materialCardView 对应 materialCardView 占位卡片
            id = R.id.materialCardView;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (materialCardView == null) {
                break missingId;
            }

            // Id.tv_info 对应 tvInfo 占位信息描述
            id = R.id.tv_info;
            TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // Id.tv_price 对应 tvPrice 占位价格文本
            id = R.id.tv_price;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Id.tv_status 对应 tvStatus 占位状态文本
            id = R.id.tv_status;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Id.tv_title 对应 tvTitle 占位标题文本
            id = R.id.tv_title;
            // This is the last check. Passing it means all six required views exist beneath the
            // root.
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // 所有视图均成功绑定，创建 ViewBinding 实例
            return new RvShortCutTabItemPlaceHolderBinding((ConstraintLayout) rootView, ivTabIcon, materialCardView, tvInfo, tvPrice, tvStatus, tvTitle);
        }

        // 缺少必需的子视图时抛出 NPE，并带上资源名
        String resName = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix to the resource name of the missing id, so the report
        // names the view rather than a raw int.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
