package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.my.R;

/**
 * 钱包支付选项列表项的 ViewBinding 类
 */
public final class RvWalletPaymentOptionBinding implements ViewBinding {
    /**
     * Same object as clWallet, because the layout's root is the wallet container itself.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clWallet; // 支付选项容器布局

    @NonNull
    public final RadioButton rbWallet; // 支付方式单选按钮

    @NonNull
    public final TextView tvDefaultWallet; // 默认支付钱包标识文本

    /**
     * Private, so a binding exists only after bind has found both looked-up children.
     */
    private RvWalletPaymentOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clWallet, @NonNull RadioButton rbWallet, @NonNull TextView tvDefaultWallet) {
        this.rootView = rootView;
        this.clWallet = clWallet;
        this.rbWallet = rbWallet;
        this.tvDefaultWallet = tvDefaultWallet;
    }

    /**
     * 获取根视图，实现 ViewBinding 接口要求
     *
     * @return 根 ConstraintLayout 实例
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
    public static RvWalletPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_* attributes with nothing to resolve against.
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
    public static RvWalletPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; the parent only supplies layout params, and attaching is
        // done below.
        View root = inflater.inflate(R.layout.rv_wallet_payment_option, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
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
    public static RvWalletPaymentOptionBinding bind(@NonNull View rootView) {
        // Keeps the id of the latest lookup so the message after the block names the missing
        // child.
        int id;
        missingId: {
            // The root is the container, so it needs no lookup or null check; a root of another
            // type throws ClassCastException here.
            ConstraintLayout clWallet = (ConstraintLayout) rootView;

            // Id.rb_wallet 对应 rbWallet 支付选项单选按钮
            id = R.id.rb_wallet;
            // The first null breaks out of the block, so only the first missing child is reported.
            RadioButton rbWallet = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbWallet == null) {
                break missingId;
            }

            // Id.tv_default_wallet 对应 tvDefaultWallet 默认支付钱包标识文本
            id = R.id.tv_default_wallet;
            TextView tvDefaultWallet = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDefaultWallet == null) {
                break missingId;
            }

            // 所有视图均成功绑定，创建 ViewBinding 实例
            return new RvWalletPaymentOptionBinding((ConstraintLayout) rootView, clWallet, rbWallet, tvDefaultWallet);
        }

        // 缺少必需的子视图时抛出 NPE，并带上资源名
        String resName = rootView.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException if id is unknown to these resources.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
