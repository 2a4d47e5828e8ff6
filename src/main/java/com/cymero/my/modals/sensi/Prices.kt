/*
 * Groups the Maximum and Minimum price pairs read from a product's "prices" JSON object.
 */
package com.cymero.my.modals.sensi

import com.google.gson.annotations.SerializedName

data class Prices(
    @field:SerializedName("maximum")
    val maximum: Maximum,
    @field:SerializedName("minimum")
    val minimum: Minimum
)
