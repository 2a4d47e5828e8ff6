/*
 * Shows placeholder rows while a screen loads. The caller submits a list of strings, one row per
 * string, and type chooses the single placeholder layout used for every row.
 */
package com.cymero.my.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.R

/**
 * Loading placeholders: one placeholder row of the screen's [type] for each key submitted.
 */
class ShimmerAdapter(private val type: Type = Type.TYPE_MENU_SCREEN_ITEM) :
    ListAdapter<String, ShimmerAdapter.ShimmerViewHolder>(
        object : DiffUtil.ItemCallback<String>() {
            /**
             * Strings are compared by value, so resubmitting the same keys changes nothing, while
             * a longer list adds rows.
             */
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem
        }
    ) {
    class ShimmerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
        /**
         * The when covers every Type as an expression, so a new constant fails to compile until it
         * gets a layout here.
         */
        val layout = when (type) {
            Type.TYPE_MENU_SCREEN_ITEM -> R.layout.menu_vertical_list_item_placeholder
            Type.TYPE_PROMOTION_SCREEN_ITEM -> R.layout.promotions_vertical_list_item_placeholder
            Type.TYPE_REORDER -> R.layout.reorder_list_item_home_place_holder
            Type.TYPE_REWARD_PRODUCT_ITEM -> R.layout.rv_reward_product_place_holder
            Type.TYPE_SHORT_CUT_BUBBLE -> R.layout.rv_short_cut_bubble_item_place_holder
            Type.TYPE_SHORT_CUT_TABS -> R.layout.rv_short_cut_tab_item_place_holder
        }
        return ShimmerViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    // Placeholders carry no data, so nothing is bound.
    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {}

    companion object {
        /**
         * Declared inside the companion object, so code outside the class names it through the
         * companion.
         */
        enum class Type {
            TYPE_MENU_SCREEN_ITEM,
            TYPE_PROMOTION_SCREEN_ITEM,
            TYPE_REORDER,
            TYPE_REWARD_PRODUCT_ITEM,
            TYPE_SHORT_CUT_BUBBLE,
            TYPE_SHORT_CUT_TABS,
        }
    }
}
