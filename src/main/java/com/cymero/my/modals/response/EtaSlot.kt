/*
 * Gson model pairing a date string with its list of Slot time entries.
 */
package com.cymero.my.modals.response

import com.google.gson.annotations.SerializedName

data class EtaSlot(
    @SerializedName("date") val date: String,
    @SerializedName("slots") val slots: List<Slot>
)
