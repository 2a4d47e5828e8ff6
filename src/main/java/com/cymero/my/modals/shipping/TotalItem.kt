/*
 * Holds one line item of a shipping totals response as Gson decodes it. Each property is bound to
 * a snake_case JSON key through @SerializedName, so a Kotlin property can be renamed freely, while
 * editing a key string changes which JSON field fills it.
 */
package com.cymero.my.modals.shipping

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields reflectively and does not enforce Kotlin non-null types, so a missing
 * name or extension_attributes key leaves that property null at runtime. weeeTaxApplied, typed
 * Any?, receives whatever Gson's default object adapter builds for its JSON value.
 */
data class TotalItem(

    @SerializedName("item_id") val itemId: Long,
    @SerializedName("price") val price: Double,
    @SerializedName("base_price") val basePrice: Double,
    @SerializedName("qty") val qty: Int,
    @SerializedName("row_total") val rowTotal: Double,
    @SerializedName("base_row_total") val baseRowTotal: Double,
    @SerializedName("row_total_with_discount") val rowTotalWithDiscount: Double,
    @SerializedName("tax_amount") val taxAmount: Double,
    @SerializedName("base_tax_amount") val baseTaxAmount: Double,
    @SerializedName("tax_percent") val taxPercent: Double,
    @SerializedName("discount_amount") val discountAmount: Double,
    @SerializedName("base_discount_amount") val baseDiscountAmount: Double,
    @SerializedName("discount_percent") val discountPercent: Double,
    @SerializedName("price_incl_tax") val priceInclTax: Double,
    @SerializedName("base_price_incl_tax") val basePriceInclTax: Double,
    @SerializedName("row_total_incl_tax") val rowTotalInclTax: Double,
    @SerializedName("base_row_total_incl_tax") val baseRowTotalInclTax: Double,
    @SerializedName("options") val options: String?,
    @SerializedName("weee_tax_applied_amount") val weeeTaxAppliedAmount: Double?,
    @SerializedName("weee_tax_applied") val weeeTaxApplied: Any?,
    @SerializedName("extension_attributes") val extensionAttributes: ItemExtensionAttributes,
    @SerializedName("name") val name: String,
)
