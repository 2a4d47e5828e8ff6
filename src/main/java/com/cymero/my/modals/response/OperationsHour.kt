/*
 * Gson model for one opening and closing time pair, read from capitalised JSON keys.
 */
package com.cymero.my.modals.response

import com.google.gson.annotations.SerializedName

data class OperationsHour(
    @SerializedName("ClosingTime") val closingTime: String,
    @SerializedName("OpeningTime") val openingTime: String
)
