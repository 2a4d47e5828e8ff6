/*
 * Holds one store's status as read from a JSON response, with Gson filling each field from the
 * capitalized JSON key named in its SerializedName annotation.
 */
package com.cymero.my.modals.response

import com.google.gson.annotations.SerializedName

/**
 * Every field except secondaryStore and coordinates is a String, so the ETA values and the
 * delivery and pickup times arrive unparsed and callers must convert them.
 */
data class StoreStatus(
    @SerializedName("Address")
    val address: String,
    @SerializedName("ConctactNo")
    val conctactNo: String,
    @SerializedName("Coordinates")
    val coordinates: Coordinates,
    @SerializedName("Eta")
    val eta: String,
    @SerializedName("EtaMax")
    val etaMax: String,
    @SerializedName("ExpectedDeliveryTime")
    val expectedDeliveryTime: String,
    @SerializedName("ExpectedPickUpTime")
    val expectedPickUpTime: String,
    @SerializedName("OpenRemark")
    val openRemark: String,
    @SerializedName("Reason")
    val reason: String,
    @SerializedName("RyderType")
    val ryderType: String,
    @SerializedName("SecondaryStore")
    val secondaryStore: Boolean,
    @SerializedName("StoreId")
    val storeId: String,
    @SerializedName("StoreName")
    val storeName: String,
    @SerializedName("StoreStatus")
    val storeStatus: String,
    @SerializedName("StoreType")
    val storeType: String
)
