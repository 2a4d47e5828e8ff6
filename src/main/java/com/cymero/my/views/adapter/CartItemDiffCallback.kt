/*
 * Lets DiffUtil match cart items by id, and treats a matched item as unchanged only when its
 * quantity, price value and product name are all equal.
 */
package com.cymero.my.views.adapter

import androidx.recyclerview.widget.DiffUtil
import com.cymero.my.GetCartQuery

class CartItemDiffCallback : DiffUtil.ItemCallback<GetCartQuery.Item>() {
    override fun areItemsTheSame(oldItem: GetCartQuery.Item, newItem: GetCartQuery.Item): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Changes to any other field are ignored, so an item that differs only there is not bound
     * again.
     */
    override fun areContentsTheSame(oldItem: GetCartQuery.Item, newItem: GetCartQuery.Item): Boolean {
        return (oldItem.quantity == newItem.quantity) &&
                (oldItem.prices?.price?.value == newItem.prices?.price?.value) &&
                (oldItem.product?.name == newItem.product?.name)
    }

}
