/*
 * Holds one postal address as a Gson-mapped data class, with each property bound to the snake_case
 * JSON key named in its annotation.
 */
package com.cymero.my.modals.shipping

import com.google.gson.annotations.SerializedName

/**
 * Street is a list, so several street lines travel as one JSON array; only customAttributes is
 * nullable, defaulting to null.
 */
data class Address(
    @SerializedName("region")
    val region: String,
    @SerializedName("region_id")
    val regionId: Int,
    @SerializedName("country_id")
    val countryId: String,
    @SerializedName("street")
    val street: List<String>,
    @SerializedName("telephone")
    val telephone: String,
    @SerializedName("postcode")
    val postcode: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("company")
    val company: String,
    @SerializedName("custom_attributes")
    val customAttributes: List<CustomAttribute>?=null

)
