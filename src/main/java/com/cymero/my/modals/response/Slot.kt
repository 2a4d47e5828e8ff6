/*
 * Gson model holding one time string within an EtaSlot.
 */
package com.cymero.my.modals.response

import com.google.gson.annotations.SerializedName

data class Slot(
    @SerializedName("time") val time: String
)
