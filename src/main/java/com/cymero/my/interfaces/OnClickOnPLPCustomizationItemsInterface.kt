package com.cymero.my.interfaces

import com.cymero.my.GetCartQuery
import com.cymero.my.data.room.AddCartEntity

interface OnClickOnPLPCustomizationItemsInterface {
    /**
     * Pairs the server cart item with its Room row; the adapter passes one of the two, as the
     * server flag says.
     */
    fun onClick(
        cartItem: GetCartQuery.Item?,
        cartItemDB: AddCartEntity?
    )
}
