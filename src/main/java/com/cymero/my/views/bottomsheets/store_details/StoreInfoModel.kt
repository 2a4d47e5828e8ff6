/*
 * Holds one store's details as nullable strings, plus a distance in metres that callers assign
 * after construction and that distanceText formats in kilometres.
 */
package com.cymero.my.views.bottomsheets.store_details

import java.util.Locale

data class StoreInfoModel(
    val address: String?,
    val city: String?,
    val code: String?,
    val country: String?,
    val curbside: String?,
    val delivery_close: String?,
    val delivery_open: String?,
    val delivery_tier: String?,
    val dinein: String?,
    val drivethru: String?,
    val gesStoreId: String?,
    val is_breakfast: String?,
    val is_delivery: String?,
    val is_selfcollect: String?,
    val lat: String?,
    val launch_date: String?,
    val legacy_store_id: String?,
    val locationId: String?,
    val long: String?,
    val name: String?,
    val riderType: String?,
    val selfcollect_close: String?,
    val selfcollect_open: String?,
    val selfcollect_tier: String?,
    val smartbox: String?,
    val state: String?,
    val storeCmgId: String?,
    val storeName: String?,
    val zip: String?,
    val phone: String?,
    val store_time: String?,
    val coffee: Coffee?
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it and it
     * stays zero until set; for example, 1534 gives "1.53km", with the decimal separator taken
     * from the default locale.
     */
    var distance: Float = 0.0f

    // distance is kept in metres; shown in kilometres
    val distanceText get() = String.format(Locale.getDefault(), "%.2f%s", distance / 1000, "km")

    /**
     * Nested value pairing a name with an icon URL; either may be null.
     */
    data class Coffee(
        val name: String?,
        val icon_url: String?
    )
}
