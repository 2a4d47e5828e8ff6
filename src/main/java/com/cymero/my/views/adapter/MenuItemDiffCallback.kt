/*
 * DiffUtil rules for category menu items: the SKU identifies an item, and its content is its name,
 * maximum final price and small image URL.
 */
package com.cymero.my.views.adapter

import androidx.recyclerview.widget.DiffUtil
import com.cymero.my.GetCategoryItemsQuery

class MenuItemDiffCallback : DiffUtil.ItemCallback<GetCategoryItemsQuery.Item>() {
    override fun areItemsTheSame(oldItem: GetCategoryItemsQuery.Item, newItem: GetCategoryItemsQuery.Item): Boolean {
        return oldItem.sku == newItem.sku
    }

    override fun areContentsTheSame(oldItem: GetCategoryItemsQuery.Item, newItem: GetCategoryItemsQuery.Item): Boolean {
        // Safe calls make a missing price or image equal only to another missing one.
        return oldItem.name == newItem.name &&
            oldItem.price_range?.maximum_price?.final_price?.value == newItem.price_range?.maximum_price?.final_price?.value &&
            oldItem.small_image?.url == newItem.small_image?.url
    }
}
