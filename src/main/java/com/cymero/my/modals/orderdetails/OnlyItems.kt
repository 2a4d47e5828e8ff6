package com.cymero.my.modals.orderdetails

import com.google.gson.annotations.SerializedName

/**
 * One ordered line of an order (the order's "items" list).
 */
data class OnlyItems(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("qty_ordered")
    val qtyOrdered: Double = 0.0,
    @SerializedName("extension_attributes")
    val extensionAttributesItemOptionDetail: ExtensionAttributesItemOptionDetail
)
