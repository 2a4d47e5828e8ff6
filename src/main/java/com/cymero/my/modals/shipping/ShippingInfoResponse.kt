/*
 * Gson model pairing a PaymentMethod list with Totals, both declared non-null.
 */
package com.cymero.my.modals.shipping

import com.google.gson.annotations.SerializedName

data class ShippingInfoResponse(

	@field:SerializedName("payment_methods")
    val paymentMethods: List<PaymentMethod>,

	@field:SerializedName("totals")
	val totals: Totals
)
