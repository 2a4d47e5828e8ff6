/*
 * Gson model for an order's payment record: ordered and shipping amounts, payment method, card
 * dates kept as strings, and a list of additional information.
 */
package com.cymero.my.modals.orderdetails

import com.google.gson.annotations.SerializedName

/**
 * Since additionalInformation has no default, Kotlin makes no no-arg constructor, so Gson bypasses
 * these defaults and an absent string key stays null; ccLast maps cc_last4.
 */
data class Payment (
    @SerializedName("base_amount_ordered")
    val baseAmountOrdered: Double = 0.0,
    @SerializedName("method")
    val method: String = "",
    @SerializedName("cc_last4")
    val ccLast: String = "",
    @SerializedName("cc_ss_start_month")
    val ccSsStartMonth: String = "",
    @SerializedName("account_status")
    val accountStatus: String = "",
    @SerializedName("amount_ordered")
    val amountOrdered: Double = 0.0,
    @SerializedName("cc_ss_start_year")
    val ccSsStartYear: String = "",
    @SerializedName("entity_id")
    val entityId: Double = 0.0,
    @SerializedName("cc_exp_year")
    val ccExpYear: String = "",
    @SerializedName("shipping_amount")
    val shippingAmount: Double = 0.0,
    @SerializedName("additional_information")
    val additionalInformation: List<String?>?,
    @SerializedName("base_shipping_amount")
    val baseShippingAmount: Double = 0.0,
    @SerializedName("parent_id")
    val parentId: Double = 0.0
)
