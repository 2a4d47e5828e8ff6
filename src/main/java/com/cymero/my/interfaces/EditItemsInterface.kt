/*
 * Callbacks for changing cart lines: editing, deleting, updating the quantity and adding a new
 * line. Edits carry both the server cart item and its Room row.
 */
package com.cymero.my.interfaces

import com.cymero.my.GetCartQuery
import com.cymero.my.data.room.AddCartEntity

interface EditItemsInterface {

    fun onEditItemClick(
        itemName: String,
        skuName: String,
        itemPrice: String,
        cartItem: GetCartQuery.Item,
        itemsDB: AddCartEntity,
    )

    fun onDelete(
        position: Int,
        itemName: String,
        skuName: String,
        itemQuantity: Double,
        itemPrice: String,
    )
    /**
     * The cart item is nullable here, unlike in onAddNewCartItem, so implementers must handle a
     * missing item.
     */
    fun onUpdateCartItem(
        position: Int,
        cart: GetCartQuery.Item?,
        quantity: Double,
    )

    fun onAddNewCartItem(
        position: Int,
        cart: GetCartQuery.Item,
        quantity: Double,
    )
}
