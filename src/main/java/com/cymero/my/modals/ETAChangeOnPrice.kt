/*
 * Links a price band, minPrice to maxPrice, to a number of minutes.
 */
package com.cymero.my.modals

data class ETAChangeOnPrice(
    val id: String,
    val minPrice: Int,
    val maxPrice: Int,
    val minutes: Int
)
