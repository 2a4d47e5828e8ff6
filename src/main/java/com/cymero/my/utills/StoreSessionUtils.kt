/*
 * Reads the saved order channel, store choice and store config from PreferenceUtill and turns them
 * into the values that later order and event calls need. Stored JSON is parsed with Gson into the
 * generated query classes.
 */
package com.cymero.my.utills

import android.content.Context
import android.net.Uri
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.OrderValueConfigQuery
import com.google.gson.Gson

/** True when the customer orders for delivery (channel "0"), not self collect or dine-in. */
fun isDeliveryType(context: Context): Boolean =
    PreferenceUtill.getDeliverySelfCollectSelectedData(context) == ChannelTypeEnum.DELIVERY.value

/** The channel code of a store order: dine-in ("2") when chosen, else self collect ("1"). */
fun getSelfCollectDineinType(context: Context): String =
    if (PreferenceUtill.getDeliverySelfCollectSelectedData(context) == ChannelTypeEnum.DINE_IN.value) {
        ChannelTypeEnum.DINE_IN.value
    } else {
        ChannelTypeEnum.SELF_COLLECT.value
    }

/** The store type the ETA service takes for a rider type: the shop's own riders ("" too) are "kfc". */
fun getStoreType(riderType: String): String {
    // The type is trimmed and lowercased first, so " InHouse " gives the same code as an empty
    // type, while "Rider" gives "rider".
    val type = riderType.trim().lowercase()
    return if (type.isEmpty() || type == "kfc" || type == "inhouse") "kfc" else type
}

/** The chosen store's CMG id: the delivery store of the saved location, else the chosen store; "" if none. */
fun getStoreCMGId(context: Context): String = try {
    // Delivery reads the first location of the stored store-by-location response, and other
    // channels read the saved address. A missing value parses to null and gives "". Malformed JSON
    // is caught and also gives "".
    if (isDeliveryType(context)) {
        Gson().fromJson(PreferenceUtill.getLocationData(context), GetStoreByLatLongQuery.Data::class.java)
            ?.deliveryLocation?.locations?.firstOrNull()?.storeCmgId.orEmpty()
    } else {
        Gson().fromJson(PreferenceUtill.getSelectedStoreData(context), GetSavedAddressQuery.AllAddress::class.java)
            ?.storeCmgId?.toString().orEmpty()
    }
} catch (e: Exception) {
    ""
}

/** Forgets that the cart's billing address was set, so it is set again for the new store or time. */
fun releaseBillingPrefValue(context: Context) {
    PreferenceUtill.setBillingWithShippingStatus(context, "")
}

/** Forgets that the delivery time was moved for a large order, once a new time is chosen. */
fun releaseHomePrefValue(context: Context) {
    PreferenceUtill.setIsDeliveryTimeIncrementedLargeOrder(context, false)
}

/** The base URL of the recommendation (IO events) service from the store config, "" when not set. */
fun getAdobeBaseUrl(context: Context): String = try {
    // A missing or unparsable config gives "", so callers get an empty base URL instead of an
    // exception.
    Gson().fromJson(PreferenceUtill.getStoreConfig(context), OrderValueConfigQuery.StoreConfig::class.java)
        ?.app_builder?.io_event_base_url.orEmpty()
} catch (e: Exception) {
    ""
}

/** The storefront's event page for a product view, with the event's fields as its query. */
fun buildKfcSenseiEventUrl(params: Map<String, String>): String {
    // Trailing slashes are trimmed, so a storeUrl with or without a final "/" ends in one
    // "/sensei-event". With no storeUrl, the path is just "/sensei-event".
    val builder = Uri.parse(params["storeUrl"].orEmpty().trimEnd('/') + "/sensei-event").buildUpon()
    // Every entry, storeUrl included, becomes a query parameter, encoded by appendQueryParameter,
    // in the map's iteration order.
    params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
    return builder.build().toString()
}

/** A saved guest address ready to split on ","; the "@" that stand for commas inside a field stay. */
fun String?.replaceAtRate(): String = this.orEmpty()

/** Address fields with their "@" turned back into commas, empty fields dropped: "a@b,,c" gives "a, b, c". */
fun String?.replaceAtRateToComma(): String =
    this.orEmpty().replace("@", ",").split(",").map { it.trim() }.filter { it.isNotEmpty() }.joinToString(", ")
