/*
 * Pairs a whole-number tax percentage with a Double tax amount.
 */
package com.cymero.my.modals.shipping

import com.google.gson.annotations.SerializedName

data class CustomTax(
    @SerializedName("percentage")
    val percentage: Int,
    @SerializedName("value")
    val value: Double
)
