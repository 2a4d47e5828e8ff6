/*
 * Click callback that passes a position, the tapped category item and the current Room cart rows.
 */
package com.cymero.my.interfaces

import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.data.room.AddCartEntity

interface OnClickInteface {
    fun onClick(position: Int, items: GetCategoryItemsQuery.Item, cartItems: List<AddCartEntity>)
}
