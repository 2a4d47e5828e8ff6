/*
 * Gson model of gw_ prices as strings plus item ids and tax details, all nullable.
 */
package com.cymero.my.modals.shipping

import com.google.gson.annotations.SerializedName

/**
 * Only taxGrandtotalDetails has a Kotlin default; its elements are untyped Any, and item id
 * entries may themselves be null.
 */
data class SegmentExtensionAttributes(
    @field:SerializedName("gw_item_ids")
    val gwItemIds: List<Long?>?,

    @field:SerializedName("gw_price")
    val gwPrice: String?,

    @field:SerializedName("gw_base_price")
    val gwBasePrice: String?,

    @field:SerializedName("gw_items_price")
    val gwItemsPrice: String?,

    @field:SerializedName("gw_items_base_price")
    val gwItemsBasePrice: String?,

    @field:SerializedName("gw_card_price")
    val gwCardPrice: String?,

    @field:SerializedName("gw_card_base_price")
    val gwCardBasePrice: String?,

    @field:SerializedName("tax_grandtotal_details")
    val taxGrandtotalDetails: List<Any>? = null
)
