/*
 * Gson wrapper for the etaSlots array, where each entry pairs a date with time slots.
 */
package com.cymero.my.modals.response

import com.google.gson.annotations.SerializedName

data class Eta(
    @SerializedName("etaSlots") val etaSlots: List<EtaSlot>
)
