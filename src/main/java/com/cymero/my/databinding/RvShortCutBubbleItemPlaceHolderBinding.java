package com.cymero.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cymero.my.R;

/**
 * 快捷气泡项占位视图的 ViewBinding 类
 */
public final class RvShortCutBubbleItemPlaceHolderBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout only after all children have been found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView sivShortCutBubble; // 占位图标视图

    @NonNull
    public final TextView tvNewTag; // 占位新标签文本

    @NonNull
    public final TextView tvTitle; // 占位标题文本

    /**
     * Private, so instances come only from bind once all three children have been found.
     */
    private RvShortCutBubbleItemPlaceHolderBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView sivShortCutBubble, @NonNull TextView tvNewTag, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.sivShortCutBubble = sivShortCutBubble;
        this.tvNewTag = tvNewTag;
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
    public static RvShortCutBubbleItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static RvShortCutBubbleItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the same child ids as RvShortCutBubbleItemBinding but inflates its own layout;
        // attachToRoot is always false.
        View root = inflater.inflate(R.layout.rv_short_cut_bubble_item_place_holder, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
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
    public static RvShortCutBubbleItemPlaceHolderBinding bind(@NonNull View rootView) {
        // Keeps the id of the latest lookup so the message after the block names the missing
        // child.
        int id;
        // The first null breaks out of this block; later children are not looked up and only one
        // is reported.
        missingId: {
            // Id.siv_short_cut_bubble 对应 sivShortCutBubble 占位图标
            id = R.id.siv_short_cut_bubble;
            // The cast assumes this id is a ShapeableImageView in the layout; otherwise
            // ClassCastException, not the exception below.
            ShapeableImageView sivShortCutBubble = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (sivShortCutBubble == null) {
                break missingId;
            }

            // Id.tv_new_tag 对应 tvNewTag 占位新标签
            id = R.id.tv_new_tag;
            TextView tvNewTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNewTag == null) {
                break missingId;
            }

            // Id.tv_title 对应 tvTitle 占位标题
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // 所有视图均成功绑定，创建 ViewBinding 实例
            return new RvShortCutBubbleItemPlaceHolderBinding((ConstraintLayout) rootView, sivShortCutBubble, tvNewTag,
                    tvTitle);
        }

        // 缺少必需的子视图时抛出 NPE，并带上资源名
        String resName = rootView.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException if id is not found in these
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
