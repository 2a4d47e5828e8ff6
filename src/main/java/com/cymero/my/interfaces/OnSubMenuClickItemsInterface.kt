/*
 * Click callback that passes a position, a category item, an ArrayList of Room cart rows and the
 * category name.
 */
package com.cymero.my.interfaces

import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.data.room.AddCartEntity

interface OnSubMenuClickItemsInterface {
    fun onClick(position: Int, items: GetCategoryItemsQuery.Item, cartItems: ArrayList<AddCartEntity>,categoryName:String)
}
