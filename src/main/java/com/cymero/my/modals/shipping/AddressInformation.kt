/*
 * Groups a shipping and a billing Address with the chosen shipping method and carrier codes into
 * one Gson payload.
 */
package com.cymero.my.modals.shipping

import com.google.gson.annotations.SerializedName

data class AddressInformation(
    @SerializedName("shipping_address")
    val shippingAddress: Address,
    @SerializedName("billing_address")
    val billingAddress: Address,
    @SerializedName("shipping_method_code")
    val shippingMethodCode: String,
    @SerializedName("shipping_carrier_code")
    val shippingCarrierCode: String
)
