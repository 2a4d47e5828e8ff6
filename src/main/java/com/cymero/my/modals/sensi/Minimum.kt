/*
 * Gson-mapped final and regular prices held as Prices.minimum, each defaulting to 0.0.
 */
package com.cymero.my.modals.sensi

import com.google.gson.annotations.SerializedName

data class Minimum(
    @field:SerializedName("final")
    val final: Double = 0.0,
    @field:SerializedName("regular")
    val regular: Double = 0.0
)
