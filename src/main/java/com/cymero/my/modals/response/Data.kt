/*
 * Payload inside StoreInfoETAResponse.data, combining ETA slots, operating hours and store status
 * from JSON.
 */
package com.cymero.my.modals.response

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("eta") val eta: Eta,
    @SerializedName("operationsHour") val operationsHour: List<OperationsHour>,
    @SerializedName("storeStatus") val storeStatus: StoreStatus
)
