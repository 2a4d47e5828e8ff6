/*
 * Holds the billing address of an order as read from JSON by Gson; its fields, JSON keys and
 * defaults match Address one for one, yet the two are separate types and cannot be assigned to
 * each other.
 */
package com.cymero.my.modals.orderdetails

import com.google.gson.annotations.SerializedName

/**
 * Only street lacks a default, so building one in code requires passing it; both the list and its
 * entries may be null, and the id fields are Double rather than integers.
 */
data class BillingAddress(

    @field:SerializedName("firstname")
    val firstname: String = "",

    @field:SerializedName("address_type")
    val addressType: String = "",

    @field:SerializedName("city")
    val city: String = "",

    @field:SerializedName("postcode")
    val postcode: String = "",

    @field:SerializedName("telephone")
    val telephone: String = "",

    @field:SerializedName("entity_id")
    val entityId: Double = 0.0,

    @field:SerializedName("lastname")
    val lastname: String = "",

    @field:SerializedName("parent_id")
    val parentId: Double = 0.0,

    @field:SerializedName("street")
    val street: List<String?>?,

    @field:SerializedName("company")
    val company: String = "",

    @field:SerializedName("region")
    val region: String = "",

    @field:SerializedName("country_id")
    val countryId: String = "",

    @field:SerializedName("email")
    val email: String = "",

    @field:SerializedName("region_code")
    val regionCode: String = ""
)
