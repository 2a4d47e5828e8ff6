/*
 * Pairs a Double amount with its currency string for Gson mapping.
 */
package com.cymero.my.modals.shipping

import com.google.gson.annotations.SerializedName

data class AdjustmentAmount(
    @SerializedName("value") val value: Double,
    @SerializedName("currency") val currency: String
)
