/*
 * Models one product that Gson reads from JSON.
 */
package com.cymero.my.modals.adobe

import com.google.gson.annotations.SerializedName

/**
 * Only the discount quantity field names its JSON key; the others match by property name.
 */
data class PwpProduct(
    val discountedPrice: Double? = 0.0,
    val finalPrice: String? = "",
    val imageUrl: String? = "",
    @SerializedName("maximum_qty_for_discount") val maximum_qty_for_discount: Int? = 0,
    val productId: String? = "",
    val productName: String? = "",
    val productSku: String? = "",
)
