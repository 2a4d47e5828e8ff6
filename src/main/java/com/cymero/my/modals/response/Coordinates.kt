/*
 * Gson model that maps the capitalised Latitude and Longitude JSON keys to string fields.
 */
package com.cymero.my.modals.response

import com.google.gson.annotations.SerializedName

data class Coordinates(
    @SerializedName("Latitude") val latitude: String,
    @SerializedName("Longitude") val longitude: String
)
